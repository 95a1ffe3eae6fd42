// Stand-in for agraham's GifDecoder library: decodes every frame of a GIF (blocks + LZW) into Bitmaps.
package anywheresoftware.b4a.agraham.gifdecoder;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class GifDecoder {
	private final ArrayList<Bitmap> frames = new ArrayList<Bitmap>();
	private byte[] d;
	private int p;

	/** Decodes the file; dir may be File.getDirAssets(), read from the app's assets. */
	public void Load(String dir, String file) throws Exception {
		InputStream in = dir.equals(anywheresoftware.b4a.objects.streams.File.getDirAssets())
				? BA.applicationContext.getAssets().open(file) : new FileInputStream(new java.io.File(dir, file));
		try {
			ByteArrayOutputStream o = new ByteArrayOutputStream();
			byte[] b = new byte[8192];
			for (int n; (n = in.read(b)) > 0;)
				o.write(b, 0, n);
			d = o.toByteArray();
		} finally {
			in.close();
		}
		frames.clear();
		decode();
		d = null;
	}

	public int getFrameCount() {
		return frames.size();
	}

	public Bitmap Frame(int index) {
		return frames.get(index);
	}

	public void DisposeFrames() {
		frames.clear();
	}

	/** Writes frame index to dir/file as JPEG when format is "J", else as PNG. */
	public void SaveFrame(int index, String dir, String file, String format, int quality) throws Exception {
		OutputStream out = new FileOutputStream(new java.io.File(dir, file));
		try {
			frames.get(index).compress(format.equalsIgnoreCase("J") ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, quality, out);
		} finally {
			out.close();
		}
	}

	private int u8() {
		return d[p++] & 255;
	}

	private int u16() {
		return u8() | u8() << 8;
	}

	private byte[] blocks() {
		ByteArrayOutputStream o = new ByteArrayOutputStream();
		for (int n; (n = u8()) != 0; p += n)
			o.write(d, p, n);
		return o.toByteArray();
	}

	private int[] colours(int n) {
		int[] c = new int[n];
		for (int i = 0; i < n; i++)
			c[i] = 0xff000000 | u8() << 16 | u8() << 8 | u8();
		return c;
	}

	/** Composes each image onto the logical screen, honouring transparency and the disposal methods. */
	private void decode() {
		if (d.length < 13 || d[0] != 'G' || d[1] != 'I' || d[2] != 'F')
			throw new RuntimeException("Not a GIF file");
		p = 6;
		int w = u16(), h = u16(), flags = u8();
		p += 2;
		int[] global = (flags & 0x80) != 0 ? colours(2 << (flags & 7)) : null;
		int[] screen = new int[w * h];
		int transparent = -1, disposal = 0;
		while (p < d.length) {
			int b = u8();
			if (b == 0x21) {
				if (u8() == 0xF9) {
					int[] ext = toInts(blocks());
					disposal = ext[0] >> 2 & 7;
					transparent = (ext[0] & 1) != 0 ? ext[3] : -1;
				} else
					blocks();
			} else if (b == 0x2C) {
				int x = u16(), y = u16(), fw = u16(), fh = u16(), f = u8();
				int[] ct = (f & 0x80) != 0 ? colours(2 << (f & 7)) : global;
				int min = u8();
				byte[] px = lzw(blocks(), min, fw * fh);
				int[] rows = rows(fh, (f & 0x40) != 0);
				int[] previous = disposal == 3 ? screen.clone() : null;
				for (int i = 0; i < fh; i++)
					for (int j = 0; j < fw; j++) {
						int c = px[i * fw + j] & 255, sx = x + j, sy = y + rows[i];
						if (c != transparent && ct != null && c < ct.length && sx < w && sy < h)
							screen[sy * w + sx] = ct[c];
					}
				frames.add(Bitmap.createBitmap(screen, w, h, Bitmap.Config.ARGB_8888));
				if (disposal == 2)
					for (int i = y; i < Math.min(h, y + fh); i++)
						for (int j = x; j < Math.min(w, x + fw); j++)
							screen[i * w + j] = 0;
				else if (previous != null)
					screen = previous;
				transparent = -1;
				disposal = 0;
			} else
				break;
		}
	}

	private static int[] toInts(byte[] b) {
		int[] r = new int[Math.max(4, b.length)];
		for (int i = 0; i < b.length; i++)
			r[i] = b[i] & 255;
		return r;
	}

	/** Row order of the image data: interlaced images come in four passes. */
	private static int[] rows(int h, boolean interlaced) {
		int[] r = new int[h];
		int k = 0;
		if (!interlaced)
			for (; k < h; k++)
				r[k] = k;
		else
			for (int[] pass : new int[][] { { 0, 8 }, { 4, 8 }, { 2, 4 }, { 1, 2 } })
				for (int row = pass[0]; row < h; row += pass[1])
					r[k++] = row;
		return r;
	}

	/** Variable-length LZW decompression of the image data into n colour indexes. */
	private static byte[] lzw(byte[] in, int min, int n) {
		byte[] out = new byte[n], suffix = new byte[4096], stack = new byte[4097];
		short[] prefix = new short[4096];
		int clear = 1 << min, size = min + 1, mask = (1 << size) - 1, avail = clear + 2, old = -1;
		for (int i = 0; i < clear; i++)
			suffix[i] = (byte) i;
		int bits = 0, datum = 0, first = 0, o = 0, ip = 0;
		while (o < n) {
			while (bits < size) {
				if (ip >= in.length)
					return out;
				datum |= (in[ip++] & 255) << bits;
				bits += 8;
			}
			int code = datum & mask;
			datum >>>= size;
			bits -= size;
			if (code == clear) {
				size = min + 1;
				mask = (1 << size) - 1;
				avail = clear + 2;
				old = -1;
				continue;
			}
			if (code == clear + 1)
				break;
			if (old == -1) {
				out[o++] = suffix[code];
				old = first = code;
				continue;
			}
			int current = code, sp = 0;
			if (code >= avail) {
				stack[sp++] = (byte) first;
				code = old;
			}
			while (code >= clear) {
				stack[sp++] = suffix[code];
				code = prefix[code];
			}
			first = suffix[code] & 255;
			stack[sp++] = (byte) first;
			if (avail < 4096) {
				prefix[avail] = (short) old;
				suffix[avail] = (byte) first;
				if ((++avail & mask) == 0 && avail < 4096) {
					size++;
					mask += avail;
				}
			}
			old = current;
			while (sp > 0 && o < n)
				out[o++] = stack[--sp];
		}
		return out;
	}
}
