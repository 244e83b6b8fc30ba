/*
 * Holds the sign-in reply that authorize reads with Gson: status, token and its updateTime.
 */
package app.weather.model;

public class AuthResponse {

    private String updateTime;
    private String token;
    private String status;

    public String getUpdateTime() {
        return updateTime;
    }

    public String getToken() {
        return token;
    }

    public String getStatus() {
        return status;
    }
}
