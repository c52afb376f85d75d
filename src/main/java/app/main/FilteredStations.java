/*
 * Holds the last search's stations in one shared Vector, made lazily by getInstance; any new
 * instance replaces the shared one.
 */
package app.main;

import java.util.Vector;

/**
 * Stazioni trovate dall'ultima ricerca
 */
public final class FilteredStations extends Vector {

        private static FilteredStations instance;

	public static FilteredStations getInstance()
	{
		if (instance == null)
		{
			instance = new FilteredStations();
		}
		return instance;
	}
	public FilteredStations()
	{
		instance = this;
	}
}
