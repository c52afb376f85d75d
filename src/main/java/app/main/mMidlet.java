/*
 * Starts the application and gives the screens a shared way to switch displays and exit. On each
 * start it opens the record store and seeds it with two records if it is empty. It then loads
 * stored data and chooses between the loading screen and the ad screen by DataLoader's value.
 */
package app.main;

import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

public class mMidlet extends MIDlet {           							
        /**
         * Set in the constructor, so getInstance returns null until the platform has created the
         * MIDlet.
         */
        private static mMidlet instance = null;                                 	
                                                                                  
        private CodeGenerator codeGenerator;                                            //CodeGenerator instance
	
	public final void setScreen(final Displayable d){ 				
            Display.getDisplay(this).setCurrent(d);                			
	}                                                                               
					
	public static mMidlet getInstance()                            		
	{
            return instance;                                            
        }						
	
	public final void exitApp() 
        { 
            // destroyApp is called explicitly because notifyDestroyed does not invoke it.
            this.destroyApp(false);                                     
            this.notifyDestroyed();                             	                       			
        }                                           
	
	public mMidlet()
	{	
            instance = this;                                            
            codeGenerator = new CodeGenerator();                        
	}   
	
	protected void destroyApp(boolean unconditional) {}         

	protected void pauseApp()                                           { }
	
	protected void startApp()
	{
                byte[] randomCode;
                byte[] zeroCode;
                CodeGenerator codeGenerator = this.codeGenerator;
                
                try{
                    Database.getInstance().openStore();
                    int recordCount = Database.getInstance().getRecordCount();
                    // Records are only added when the store is empty, so later starts, including a
                    // restart after pauseApp, keep the existing pair. The random code is written
                    // first and the zero code second.
                    if (recordCount == 0){
                        randomCode = codeGenerator.randomCode();                                                    //Generate random code
                        Database.getInstance().addRecord(randomCode);                                               //Add random code as first record
                        zeroCode = CodeGenerator.zeroCode();                                                        //Generate zero code
                        Database.getInstance().addRecord(zeroCode);                                                 //Add zero code as second record
                    }
                    Database.getInstance().closeStore();
                }
                catch(IOException e){
                    // On an IOException the error text is shown, and startup still goes on to load
                    // data below; closeStore is skipped in that case.
                    final ErrorAlert c = ErrorAlert.getInstance();
                    c.setString("" + e);
                    instance.setScreen(c);
                }
                
                DataLoader.getInstance().load();                                                                    //Load stored data
                DataLoader dataloader = DataLoader.getInstance();                                                   //Check unlock state
                if (dataloader.value == 1){
                    // getInstance builds the loading canvas on this thread, which also makes it
                    // current, and the new thread then runs its run method to build the map
                    // screen.
                    new Thread(LoadingCanvas.getInstance()).start();                                                //Start new thread with LoadingCanvas class if value=1 
                }
                else{
                    // For any other value the ad canvas is shown and CountdownTask runs on its own
                    // thread.
                    AdCanvas Ad = AdCanvas.getInstance();                                                           //Get AdCanvas instance
                    instance.setScreen(Ad);                                                                         //Set AdCanvas
                    new Thread(CountdownTask.getInstance()).start();                                                //Start new thread with CountdownTask
                }
	}                                                                
}
