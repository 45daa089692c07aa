package uk.ac.ed.pguaglia.real.db;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.*;
import java.util.stream.Collectors;

import uk.ac.ed.pguaglia.real.runtime.DataFileFilter;

/**
 * A database loaded from a folder with one CSV file a table.
 *
 */
public class Database {
  private final Map<String, Table> tables = new HashMap<>();
  private final Schema schema = new Schema();

  /**
   * Loads each CSV file of the folder as a table named after it: the attributes, then the rows.
   */
  public Database(File folder) throws DatabaseException {
    // listFiles gives null when the folder is not a directory or cannot be read, which would
    // otherwise surface later as a NullPointerException.
    File[] files = folder.listFiles(new DataFileFilter());
    if (files == null) {
      throw new DatabaseException("Cannot read the folder " + folder);
    }
    for (File file : files) {
      String name = file.getName();
      List<String[]> rows;
      List<String> attrs;
      try {
        // Blank lines are skipped and spaces around commas dropped; limit -1 keeps trailing empty
        // values, so "a,b," gives three fields.
        rows = Files.readAllLines(file.toPath()).stream().filter(l -> !l.isBlank())
            .map(l -> l.trim().split("\\s*,\\s*", -1)).collect(Collectors.toList());
        // The first non-blank line is the header; a file with none makes remove(0) throw, reported
        // as unreadable.
        attrs = Arrays.asList(rows.remove(0));
      } catch (IOException | IndexOutOfBoundsException e) {
        throw new DatabaseException("Cannot read " + file);
      }
      // Drops as many trailing characters as CSV_FILE_EXTENSION has.
      name = name.substring(0, name.length() - DataFileFilter.CSV_FILE_EXTENSION.length());
      tables.put(name, new Table(attrs, rows));
      schema.addTable(name, attrs);
    }
  }

  public Schema schema() {
    return schema;
  }

  public Table getTable(String name) {
    return tables.get(name);
  }
}
