package app.main;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Random;

public final class CodeGenerator {
	private Random random;
	
	
	
	public final byte[] randomCode() throws IOException
	{
            random = new Random();                                                                         //Creates system random generator object.                                             
            
            int max = 999999;                                                                              //Random max 
            int min = 123456;                                                                              //Random min
            
            byte[] buffer = null;
		
            ByteArrayOutputStream baos = null;
            DataOutputStream dos = null;
		
            try {															    
                baos = new ByteArrayOutputStream();
                dos = new DataOutputStream(baos);
                dos.writeInt((random.nextInt()>>>1) % (max + 1 - min) + min);									    //Generate random value from min to max and write it to DataOutputStream
                buffer = baos.toByteArray();											    //Create byte array from baos
            } 															    
            finally {														    //Close streams
                    if (dos != null) { dos.close(); }
                    if (baos != null) { baos.close(); }
            }														    
            return buffer;
			
	}
	public static byte[] zeroCode() throws IOException
	{
		byte[] buffer = null;
		
		ByteArrayOutputStream baos = null;
		DataOutputStream dos = null;
	
		try {
			baos = new ByteArrayOutputStream();
			dos = new DataOutputStream(baos);
			dos.writeInt(0);                                                                                                    //Write int 0 to DataOutputStream object
			buffer = baos.toByteArray();											    //Create byte array from baos
 		}
 		finally {														    //Close streams
  			if (dos != null) { dos.close(); }
  			if (baos != null) { baos.close(); }
		}
	
 		return buffer;
	}
}
