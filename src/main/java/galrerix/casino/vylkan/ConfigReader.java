/*
 * A lazily created singleton that reads the bundled "config" asset and returns its text trimmed of
 * surrounding whitespace. It returns null if opening or reading throws.
 */
package galrerix.casino.vylkan;

import java.io.InputStream;

public class ConfigReader {
    private static ConfigReader instance;
    public static ConfigReader getInstance() {
        if (instance == null) {
            instance = new ConfigReader();
        }
        return instance;
    }

    public String getUrl() {
        try {
            InputStream inputStream = MyApplication.getContext().getAssets().open("config");
            // The buffer is sized from available() and filled by one read call, and the bytes are
            // decoded with the platform default charset.
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            String link = new String(buffer);
            return link.trim();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
