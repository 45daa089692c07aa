package uk.ac.ed.pguaglia.real.db;

/**
 * Exception that is thrown when the operations on a database are semantically
 * incorrect
 *
 */
public class DatabaseException extends Exception {
  public DatabaseException() {
    super();
  }

  public DatabaseException(Throwable t) {
    super(t);
  }

  public DatabaseException(String msg) {
    super(msg);
  }
}
