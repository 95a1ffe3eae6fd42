// Stand-in for the B4A runtime's File: the app's folders, the assets marker, Exists and Copy.
package anywheresoftware.b4a.objects.streams;

import android.os.Environment;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

import anywheresoftware.b4a.BA;

public class File {
	private static final String ASSETS = "AssetsDir";

	public static String getDirAssets() {
		return ASSETS;
	}

	public static String getDirInternal() {
		return BA.applicationContext.getFilesDir().toString();
	}

	public static String getDirDefaultExternal() {
		// Without a writable storage card the app's own folder stands in for it.
		java.io.File f = getExternalWritable() ? BA.applicationContext.getExternalFilesDir(null) : null;
		return (f != null ? f : BA.applicationContext.getFilesDir()).toString();
	}

	public static boolean getExternalWritable() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	public static boolean Exists(String dir, String fileName) throws IOException {
		if (ASSETS.equals(dir)) {
			int slash = fileName.lastIndexOf('/');
			String[] names = BA.applicationContext.getAssets().list(slash < 0 ? "" : fileName.substring(0, slash));
			return names != null && Arrays.asList(names).contains(fileName.substring(slash + 1));
		}
		return new java.io.File(dir, fileName).exists();
	}

	/** Opens a file of a folder or of the assets. */
	public static InputStream open(String dir, String fileName) throws IOException {
		return ASSETS.equals(dir) ? BA.applicationContext.getAssets().open(fileName) : new FileInputStream(new java.io.File(dir, fileName));
	}

	public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
		try (InputStream in = open(dirSource, fileSource); OutputStream out = new FileOutputStream(new java.io.File(dirTarget, fileTarget))) {
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) > 0;)
				out.write(buf, 0, n);
		}
	}
}
