/*
 * Holds the IP lookup answer; its ip, city and country fit SessionManager's setIpAdress, setCity
 * and setCountry.
 */
package chat.hola.com.app.models;

/**
 * The answer of the IP lookup service (ipinfo.io): the device's public IP and where it is.
 */
public class IPServicePojo {
    /**
     * The public address the service saw, held as text.
     */
    private String ip;
    private String city;
    private String country;

    public String getIp() {
        return ip;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }
}
