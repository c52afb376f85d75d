/*
 * Blocks about sixteen seconds, setting the AdCanvas title to "Cool links (n)" as n falls from 15
 * to 0, then calls showContinue and repaint, so run needs its own thread.
 */
package app.main;

/**
 * Conto alla rovescia di 15 secondi mostrato nel titolo
 */
public final class CountdownTask implements Runnable {

	public static CountdownTask getInstance(){
		if (_instance == null){
			_instance = new CountdownTask();	
		}
		return _instance;
	}

	public final void run(){
		_elapsed = 0;
		_total = 15;
		
		// With <= there are 16 titles, (15) to (0); an interrupted sleep skips the increment and
		// repeats that second.
		while (_elapsed <= _total){
			String timerText = "Cool links" + " (" + (_total - _elapsed) + ")";
			AdCanvas.getInstance().setTitle(timerText);
			try{
				Thread.sleep(1000);
				_elapsed++;
			}catch (Exception ex){}
		}
        
		AdCanvas.getInstance().showContinue();
		AdCanvas.getInstance().repaint();

	}

	private int _elapsed = 0;

	private int _total = 15;

    private static CountdownTask _instance;
}
