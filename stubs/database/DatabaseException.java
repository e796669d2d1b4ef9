// Stand-in: com.google.firebase.database.DatabaseException, for dead MiscUtils code
package database;

public class DatabaseException extends RuntimeException {

    public DatabaseException(String message) {
        super(message);
    }
}
