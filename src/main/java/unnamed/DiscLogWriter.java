/*
 * Writes text lines to a log file stored under the binding unit root, in a folder named from the
 * certificate id and the current disc id. The file is opened once at construction, each text event
 * writes one line and flushes it, and onEvent closes the writer. After closing, or after a failed
 * open, the writer is null and text events are dropped.
 */
package unnamed;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.RandomAccessFile;

import org.bluray.ti.DiscManager;

public class DiscLogWriter implements Notifier {
	
	private FileWriter writer;
	
	public DiscLogWriter(final String fileName, boolean append) {
		
		open(fileName, append);
		
	}
	
	public void onTextEvent(String text) {
		
		try{
			if(writer!=null){
				writer.write(text);
				writer.write("\n");
				writer.flush();
			}
			
		}catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Closes the file and nulls the writer, so later text events write nothing and a second call
	 * does nothing.
	 */
	public void onEvent(){
		try {
			if(writer != null){
				
				writer.close();
				writer = null;
				
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	
	
	private void open(final String fileName, boolean append){
		
	
		try {
			
			String discId = DiscManager.getDiscManager().getCurrentDisc().getId();
			String certId = readCertificateId();
			
			// The path is root, then certificate id, then disc id, and any missing folders are
			// created first.
			File bindDir = new File(System.getProperty("bluray.bindingunit.root") + File.separator + certId + File.separator + discId);
			if (!bindDir.exists()) bindDir.getAbsoluteFile().mkdirs();
			File file = new File(bindDir, fileName);
			
			writer = new FileWriter(file.getAbsolutePath(), append);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		
		
		
	}
	
	private String readCertificateId(){
		
		try{
		
		StringBuffer buffer = new StringBuffer();
		buffer.append(System.getProperty("bluray.vfs.root"));
		buffer.append(File.separator);
		buffer.append("CERTIFICATE");
		buffer.append(File.separator);
		buffer.append("id.bdmv");
		// Reads four bytes at offset 40 of the certificate id file; on any exception a fixed
		// eight-character string is returned, so the path can still be built.
		RandomAccessFile f = new RandomAccessFile(buffer.toString(), "r");
		byte[] id = new byte[4];
		
		try {
			f.seek(40L);		
			
			f.read(id);
		} finally {
			f.close();
		}
		// Four bytes become eight lowercase hex characters.
		return toHex(id).toLowerCase();
		
		} catch (Exception e) {
			e.printStackTrace();
			return "00000000";
		}
		
	}
	
	private String toHex(byte[] data) {
		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < data.length; i++) {
			// Pads single-digit values, so byte 0x0A becomes "0A" and not "A".
			if (unsigned(data[i]) < 16) {
				buf.append('0');
			}
			buf.append(Integer.toHexString(unsigned(data[i])).toUpperCase());
		}
		return buf.toString();
	}
	private static int unsigned(byte b) {
		return b & 0xff;
	}

	

}
