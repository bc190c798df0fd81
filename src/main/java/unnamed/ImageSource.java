package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The resource file: UTF-8 text, "[name]" starting a section of "key=value" lines. A section named
 * "id/locale" is a localization, any other a bundle of skins; images lie beside the file.
 */
public class ImageSource {
	private final String folder;
	private final Hashtable sections = new Hashtable();
	private final Vector bundles = new Vector();
	private final Hashtable images = new Hashtable();

	private ImageSource(String folder) {
		this.folder = folder;
	}

	public static ImageSource load(String path) throws IOException {
		// A path starting with "/" is read from the root; any other path is relative to this
		// class's package.
		InputStream in = ImageSource.class.getResourceAsStream(path);
		if (in == null) {
			throw new IOException("No " + path);
		}
		StringBuffer read = new StringBuffer();
		InputStreamReader reader = new InputStreamReader(in, "UTF-8");
		for (int ch = reader.read(); ch != -1; ch = reader.read()) {
			read.append((char) ch);
		}
		reader.close();
		String text = read.toString();
		// The folder keeps its trailing slash: "/res/theme.txt" gives "/res/", and a name with no
		// slash gives "".
		ImageSource source = new ImageSource(path.substring(0, path.lastIndexOf('/') + 1));
		Hashtable section = null;
		int start = 0;
		while (start < text.length()) {
			int end = text.indexOf('\n', start);
			end = end == -1 ? text.length() : end;
			String line = text.substring(start, end).trim();
			start = end + 1;
			if (line.startsWith("[") && line.endsWith("]")) {
				String name = line.substring(1, line.length() - 1);
				section = new Hashtable();
				// A repeated section name replaces the earlier section, yet a bundle name is then
				// listed twice.
				source.sections.put(name, section);
				// Names with a slash are localizations and are left out of the bundle list.
				if (name.indexOf('/') == -1) {
					source.bundles.addElement(name);
				}
			} else if (section != null && !line.startsWith("#") && line.indexOf('=') > 0) {
				// The split is at the first "=", so a value may hold "=". The key isn't trimmed:
				// "a = b" gives key "a " and value " b". A later duplicate key wins.
				section.put(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1));
			}
		}
		return source;
	}

	// The image named, or null when there is no such file
	public Bitmap getImage(String name) {
		Bitmap image = (Bitmap) images.get(name);
		// A missing image isn't cached, so every later call looks for the file again.
		if (image == null) {
			InputStream in = ImageSource.class.getResourceAsStream(folder + name);
			if (in == null) {
				return null;
			}
			try {
				image = new Bitmap(javax.microedition.lcdui.Image.createImage(in));
			} catch (IOException e) {
				return null;
			}
			images.put(name, image);
		}
		return image;
	}

	// The names of the bundles, in the file's order
	public String[] getLanguages() {
		String[] names = new String[bundles.size()];
		bundles.copyInto(names);
		return names;
	}

	// A bundle of skins, with each bgImage's file name replaced by the image
	public Hashtable loadBundle(String name) {
		// The name must be a section in the file.
		Hashtable section = (Hashtable) sections.get(name);
		Hashtable bundle = new Hashtable();
		for (Enumeration keys = section.keys(); keys.hasMoreElements();) {
			String key = (String) keys.nextElement();
			// A bgImage whose file isn't found leaves its key out of the bundle.
			Object value = key.endsWith("bgImage") ? (Object) getImage((String) section.get(key))
					: section.get(key);
			if (value != null) {
				bundle.put(key, value);
			}
		}
		return bundle;
	}

	public Hashtable getString(String id, String locale) {
		// The result is null when there is no such localization.
		return (Hashtable) sections.get(id + "/" + locale);
	}
}
