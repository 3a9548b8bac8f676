import com.sun.lwuit.Label;

/**
 * Stand-in for the ad network's banner: ad services are not rebuilt, so it is a plain component
 * that shows a fixed "Ad" box.
 */
public class AdBanner extends Label {

    public AdBanner(String appId, int refreshSeconds) {
        super("[ Ad ]");
    }
}
