// Stand-in: com.google.firebase.database.DatabaseError (client not served)
package database;

/**
 * Firebase's also holds code and details.
 */
public final class DataError {
    public final String message;

    public DataError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
