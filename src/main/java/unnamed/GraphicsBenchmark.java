/*
 * Picks a graphics tier: a stored speed score is read from a file in persistent storage, and when
 * none can be read a short drawing benchmark runs and its score is saved. A score below 85 gives
 * tier 1 and any other score tier 2. Each file step swallows its exceptions, so a failed read
 * reruns the benchmark and a failed write makes it run again on the next call.
 */
package unnamed;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

import javax.tv.xlet.XletContext;

import org.bluray.ti.DiscManager;
import org.havi.ui.HSceneFactory;

public class GraphicsBenchmark
{
	public GraphicsBenchmark() {}
	
	public static int measureTier(XletContext xletContext)
	{
		String persistentDir = getBenchmarkDir(xletContext);
		
		String fileName = "wbbm.txt";
		String benchmarkPath = persistentDir + File.separator + fileName;

		int tier = 2;

		float speed = readStoredScore(benchmarkPath);
		
		// 0 stands for no usable value: a missing, empty or unparsable file, or a stored 0.
		if (speed == 0) 
		{
			speed = runBenchmark();
			
			System.out.println("Benchmark speed: " + speed);
			
			writeScore(benchmarkPath, speed);
		}
		
		// The score is frames per second: 100 frames in 1000 ms give 100 and tier 2, in 2000 ms
		// they give 50 and tier 1.
		if (speed < 85) 
		{
			tier = 1;
		}

		return tier;
	}
	
	protected static float readStoredScore(String benchmarkPath)
	{
		float storedScore = 0;
		
		try
		{
			if (new File(benchmarkPath).exists())
			{
				BufferedReader reader = new BufferedReader(new FileReader(benchmarkPath));

				String scoreField = reader.readLine();
				reader.close();

				if (scoreField != null) 
				{
					storedScore = Float.parseFloat(scoreField);
					
					System.out.println("benchmark score (buda): " + storedScore);
				}
			}
		}
		catch (Exception e) {}
		
		return storedScore;
	}
		
	protected static float runBenchmark()
	{
		Component hScene = HSceneFactory.getInstance().getDefaultHScene();
		
		final int screenWidth = 1920;
		final int screenHeight = 1080;

		final int imageWidth = 720;
		final int imageHeight = 480;
		
		// Centres the image on screen: (1920 - 720) / 2 = 600 and (1080 - 480) / 2 = 300.
		final int imageX = (screenWidth - imageWidth) >> 1;
		final int imageY = (screenHeight - imageHeight) >> 1;

		final int iterations = 100;

		Image clearImage = hScene.createImage(imageWidth, imageHeight);
		Graphics2D targetGraphics = ((Graphics2D)hScene.getGraphics());
		
		long elapsed = 0;

		for (int i=0; i < iterations; i++)
		{
			long time = System.currentTimeMillis();

			// Each timed iteration fills the off-screen image with a fully transparent colour,
			// draws it to the scene and syncs the toolkit before the clock is read again.
			Graphics2D g = (Graphics2D)clearImage.getGraphics();
			
			g.setComposite(AlphaComposite.SrcOver);

			g.setColor(new Color(0, 0, 0, 0));
			
			g.fillRect(0, 0, imageWidth, imageHeight);
			
			g.dispose(); g = null;
			
			// Repaint the image on screen
			
			targetGraphics.drawImage(clearImage, imageX, imageY, null);
			
			Toolkit.getDefaultToolkit().sync();

			elapsed += (System.currentTimeMillis() - time);
		}
		
		// clean up resources
		
		targetGraphics.setComposite(AlphaComposite.Clear);
		
		// The Clear composite wipes the whole screen area to transparent after the run.
		targetGraphics.fillRect(0, 0, screenWidth, screenHeight);

		Toolkit.getDefaultToolkit().sync();

		targetGraphics.dispose(); targetGraphics = null;

		clearImage.flush(); clearImage = null;
		
		System.gc();

		return ((float)iterations * 1000f / (float)elapsed);
	}

	protected static void writeScore(String benchmarkPath, float speed)
	{
		try
		{
			// An existing score file is never overwritten.
			if (!new File(benchmarkPath).exists())
			{
				new File(benchmarkPath).getParentFile().mkdirs();

				FileWriter writer = new FileWriter(benchmarkPath);
				
				try
				{
					writer.write(String.valueOf(speed));
					writer.flush();
				}
				finally
				{
					writer.close();
				}
			}
		}
		catch (Exception e) {}
	}
	
	/**
	 * The path runs persistent root, organization id, application id, current disc id, then a
	 * benchmark folder, so each disc keeps its own score.
	 */
	protected static String getBenchmarkDir(XletContext xletContext)
	{
		// persistent root
		
		StringBuffer persistentDir = new StringBuffer();

		persistentDir.append(System.getProperty("dvb.persistent.root"));
		persistentDir.append(File.separator);
		
		// org id
		
		persistentDir.append(xletContext.getXletProperty("dvb.org.id"));
		persistentDir.append(File.separator);
		
		// app id
		
		persistentDir.append(xletContext.getXletProperty("dvb.app.id"));
		persistentDir.append(File.separator);
		
		// disc id
		
		persistentDir.append(DiscManager.getDiscManager().getCurrentDisc().getId());
		persistentDir.append(File.separator);
		
		// benchmark dir

		persistentDir.append("benchmark");

		return persistentDir.toString();
	}
}
