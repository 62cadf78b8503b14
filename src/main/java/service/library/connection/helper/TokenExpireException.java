package service.library.connection.helper;

/**
 * Thrown by CheckResult when the server says the user's token is no longer valid.
 */
public class TokenExpireException extends Exception {

    public TokenExpireException(String message) {
        super(message);
    }
}
