/*
 * Shows a centred "Ricerca..." screen while run finds StationList names containing the
 * StationsTextBox text, ignoring case, and appends those arrays to FilteredStations. Afterwards it
 * drops the singleton, stores the match count in ResultsState with its indices reset to zero, and
 * switches to that screen. The Exit command quits the app.
 */
package app.main;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Schermata mentre cerca le stazioni
 */
public final class SearchCanvas extends Canvas implements Runnable, CommandListener {

	public static SearchCanvas getInstance(){
		if (_instance == null){
			_instance = new SearchCanvas();
		}
		return _instance;
	}

    public SearchCanvas(){
        _instance = this;
        _exitCommand = new Command("Esci", Command.EXIT, 0);
        setFullScreenMode(false);

        _width = getWidth();
        _height = getHeight();
        // The station count is read once here; with 170 entries, _last is 169.
        _last = StationList.getInstance().size() - 1;
        _unit = (_width - 10) / 5;
        _xoff += _unit;

        addCommand(_exitCommand);
        setCommandListener(this);
    }

    public final void commandAction(Command command, Displayable displayable){
        if(command == _exitCommand){
            mMidlet.getInstance().exitApp();
        }
    }

    protected final void paint(Graphics g) {
        g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
        _font = g.getFont();

		g.setColor(0xffffff);
		g.fillRect(0, 0, _width, _height);

		//Scrive Ricerca...
		g.setColor(0x0000ff);
		String searchLabel = "Ricerca...";
		// The text is centred horizontally by its bold medium width, but its top edge sits at half
		// height, so it appears slightly below centre.
		g.drawString(searchLabel, (_width - _font.stringWidth(searchLabel)) / 2, _height / 2, (Graphics.TOP | Graphics.LEFT));

	}

	public final void run(){
		mMidlet.getInstance().setScreen(this);
		// Both sides are lowercased, so "TERMINI" finds "Termini"; an empty query is found at
		// index 0 of every name, so all 170 stations match.
		String searchString = StationsTextBox.getInstance().getString().toLowerCase();
		for (_count = 0; _count <= _last; _count++){
			String[] stationElements = (String[]) StationList.getInstance().elementAt(_count);
			String station = stationElements[0].toLowerCase();
			if(station.indexOf(searchString) >= 0){
				//Aggiunge la stazione ai risultati
				FilteredStations.getInstance().addElement(stationElements);
			}
		}

		// The next getInstance builds a fresh canvas, which re-reads the screen size and the
		// station count.
		_instance = null;
		//Imposta il numero di risultati e azzera gli indici in ResultsState
		ResultsState state = ResultsState.getInstance();
		state.resultCount = FilteredStations.getInstance().size();
		state.drawIndex = 0;
		state.selectedRow = 0;
		state.scrollOffset = 0;
		state.visibleRange = 0;
		mMidlet.getInstance().setScreen(ResultsState.getInstance());
	}

	private Command _exitCommand;

	private int _width = 0;

	private int _height = 0;
	
	private int _xoff = 0;
	
	private int _unit = 0;
	
	private Font _font;
	
	private int _count = 0;
	
	private int _last = 0;
	
    private static SearchCanvas _instance;
}
