package app.main;

import java.io.InputStream;

import javax.microedition.lcdui.Image;

public final class MapImages	
{	
    public Image mapTile1;                                                                      //Background images
    public Image mapTile2;
    public Image mapTile3;

    public Image legendImage;                                                                   //Legend image

    private InputStream stream;                                                                 //Input stream to read images from .rep

    private Image decodedImage;
    private byte[] buffer;                                                                      //Buffer for image file data
    private int byteCount;                                                                      //Number of bytes read
  
    private static MapImages instance;
	
    public static MapImages getInstance()
    {
	if (instance == null) {	instance = new MapImages();	}
	return instance;				
    }
	
	
    public MapImages()
    {
	instance = this;

	buffer = new byte[30000];											//Allocate 30000 bytes for image file data

	mapTile1 = loadImage("/roma/m1.rep");										//Load and decode background image 1
	mapTile2 = loadImage("/roma/m2.rep");										//Load and decode background image 2
	mapTile3 = loadImage("/roma/m3.rep");										//Load and decode background image 3
	
	try {																				
		legendImage = Image.createImage("/roma/2.png");								//Create legend image object
       	}
       	catch(Exception e) { 	
           WrongCodeAlert.getInstance().setString("" + e);
           mMidlet.getInstance().setScreen(WrongCodeAlert.getInstance());
       	}
    }

    private Image loadImage(final String url){
            
            stream = this.getClass().getResourceAsStream(url);                                          //Open .rep data stream for reading        
            
            try {                                                                           
		byteCount = 0;
		int n;
		while ((n = stream.read(buffer, byteCount, buffer.length - byteCount)) != -1) {  //Read bytes from stream to buffer, chunk by chunk
		    byteCount += n;
		    if (byteCount == buffer.length) {                                          //Double a full buffer for a larger file
		        final byte[] larger = new byte[buffer.length * 2];
		        System.arraycopy(buffer, 0, larger, 0, byteCount);
		        buffer = larger;
		    }
		}
            }                                                                               
            catch(Exception e) {                                                          
		System.out.println("Error 1" +e);
            }												
			
	    buffer[1] = 80;                                                                     //P hex code (50)
	    buffer[2] = 78;                                                                     //N hex code (4E)
	    buffer[3] = 71;                                                                     //G hex code (47)

	    try{                                                                            
		decodedImage =Image.createImage(buffer, 0, byteCount);                          //Create image object from loaded buffer            
	    }                                                                               
	    catch (Exception e){                                                            
		decodedImage = null;                                                            //Return no tile rather than the previous one
		System.out.println("Error 2" +e);
	    }                                                                               
							
	    try {                                                                           
            	stream.close();                                                                 //Close data stream
	    }													
	    catch (Exception e)	{                                                             
            	System.out.println("Error 3" +e);
	    }													
													
	    clearBytes(buffer, byteCount);                                                                                                                                                           	    
	    return decodedImage;
    }											
		
    private static void clearBytes(final byte[] buffer, final int byteCount){
        for (int i = 0; i <= byteCount-1; i++)						        //Set all bytes in buffer to empty
        {
            buffer[i] = 0;
        }
    }
										
}
