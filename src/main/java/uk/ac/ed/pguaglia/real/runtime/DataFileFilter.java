/*
 * Accepts only existing regular files whose path ends in .csv, in any letter case.
 */
package uk.ac.ed.pguaglia.real.runtime;

import java.io.File;
import java.io.FileFilter;

public class DataFileFilter implements FileFilter {
	public static final String CSV_FILE_EXTENSION = ".csv";
	
	public boolean accept(final File pathname) {
		// Directories and missing paths fail here, so a folder named data.CSV is rejected.
		if (pathname.exists() && pathname.isFile())
			if (pathname.toString().toLowerCase().endsWith(CSV_FILE_EXTENSION))
				return true;
		
		return false;
	}
}
