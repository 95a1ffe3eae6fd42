# Rebuild: `python3 data/build.py` (from the repo root) writes src/main/assets/huesos.db3 from data/huesos.sql and all placeholder images (res drawables, asset PNG/JPEG/GIF).
import colorsys, math, os, sqlite3, struct, zlib

ROOT = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..", "src", "main")
ASSETS, DRAW = os.path.join(ROOT, "assets"), os.path.join(ROOT, "res", "drawable")
# aapt refuses two asset names that differ only in case, so logo.png (beside Logo.png) is kept here
# and added to the packaged .ap_ afterwards: cd data/extra && aapt add <the .ap_> assets/logo.png
EXTRA = os.path.join(os.path.dirname(os.path.abspath(__file__)), "extra", "assets")

def shape(w, h, bg, fg, kind="rect"):
	"""Pixel function: background bg with one shape in fg (rect, circle, bars, dots, arrow, ring)."""
	def f(x, y):
		u, v = (x + .5) / w, (y + .5) / h
		inside = {
			"rect": .2 < u < .8 and .2 < v < .8,
			"circle": (u - .5) ** 2 + (v - .5) ** 2 < .1,
			"ring": .05 < (u - .5) ** 2 + (v - .5) ** 2 < .12,
			"bars": .15 < u < .85 and any(abs(v - c) < .07 for c in (.3, .5, .7)),
			"dots": abs(u - .5) < .08 and any(abs(v - c) < .08 for c in (.25, .5, .75)),
			"arrow": .2 < u < .8 and abs(v - .5) < (u - .2) * .6,
			"full": True,
		}[kind]
		return fg if inside else bg
	return f

def hue(i, n, s=.7, v=.9):
	return tuple(int(c * 255) for c in colorsys.hsv_to_rgb((i % n) / n, s, v)) + (255,)

def png(name, w, h, f, folder=ASSETS):
	raw = b"".join(b"\0" + bytes(c for x in range(w) for c in f(x, y)) for y in range(h))
	chunk = lambda t, d: struct.pack(">I", len(d)) + t + d + struct.pack(">I", zlib.crc32(t + d))
	with open(os.path.join(folder, name), "wb") as o:
		o.write(b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 6, 0, 0, 0))
			+ chunk(b"IDAT", zlib.compress(raw, 9)) + chunk(b"IEND", b""))

# Baseline JPEG, 4:4:4, flat quantiser 16; own Huffman tables: DC symbols all 4 bits, AC symbols all 8 bits.
ZZ = sorted(range(64), key=lambda k: (k // 8 + k % 8, (k % 8) if (k // 8 + k % 8) % 2 == 0 else k // 8))
COS = [[(math.sqrt(.125) if u == 0 else .5) * math.cos((2 * x + 1) * u * math.pi / 16) for x in range(8)] for u in range(8)]
AC = [0x00, 0xF0] + [r << 4 | s for r in range(16) for s in range(1, 11)]

def jpeg(name, w, h, f):
	bits = []
	def put(val, n):
		for i in range(n - 1, -1, -1): bits.append(val >> i & 1)
	def coef(v):
		n = abs(v).bit_length()
		return n, (v if v >= 0 else v + (1 << n) - 1)
	px = [[f(min(x, w - 1), min(y, h - 1))[:3] for x in range((w + 7) // 8 * 8)] for y in range((h + 7) // 8 * 8)]
	ycc = [lambda r, g, b: .299 * r + .587 * g + .114 * b, lambda r, g, b: -.1687 * r - .3313 * g + .5 * b + 128,
		lambda r, g, b: .5 * r - .4187 * g - .0813 * b + 128]
	pred = [0, 0, 0]
	for by in range(0, len(px), 8):
		for bx in range(0, len(px[0]), 8):
			for c in range(3):
				blk = [[ycc[c](*px[by + y][bx + x]) - 128 for x in range(8)] for y in range(8)]
				rows = [[sum(COS[u][x] * blk[y][x] for x in range(8)) for u in range(8)] for y in range(8)]
				d = [round(sum(COS[v][y] * rows[y][u] for y in range(8)) / 16) for v in range(8) for u in range(8)]
				z = [d[k] for k in ZZ]
				n, b = coef(z[0] - pred[c]); pred[c] = z[0]
				put(n, 4); put(b, n)
				run = 0
				for v in z[1:]:
					if v == 0: run += 1; continue
					while run > 15: put(AC.index(0xF0), 8); run -= 16
					n, b = coef(v); put(AC.index(run << 4 | n), 8); put(b, n); run = 0
				if run: put(0, 8)
	bits += [1] * (-len(bits) % 8)
	data = bytearray()
	for i in range(0, len(bits), 8):
		byte = int("".join(map(str, bits[i:i + 8])), 2)
		data += bytes([byte, 0] if byte == 0xFF else [byte])
	seg = lambda m, d: bytes([0xFF, m]) + struct.pack(">H", len(d) + 2) + d
	out = (b"\xff\xd8" + seg(0xE0, b"JFIF\0\1\1\0\0\1\0\1\0\0") + seg(0xDB, b"\0" + bytes([16] * 64))
		+ seg(0xC0, struct.pack(">BHHB", 8, h, w, 3) + b"\1\x11\0\2\x11\0\3\x11\0")
		+ seg(0xC4, b"\x00" + bytes([0, 0, 0, 12] + [0] * 12) + bytes(range(12))
			+ b"\x10" + bytes([0] * 7 + [len(AC)] + [0] * 8) + bytes(AC))
		+ seg(0xDA, b"\3\1\0\2\0\3\0\0\x3f\0") + bytes(data) + b"\xff\xd9")
	with open(os.path.join(ASSETS, name), "wb") as o: o.write(out)

def lzw(idx, m):
	"""GIF LZW with min code size m; the table is cleared before the code size would grow."""
	clear, size, out, acc, nb = 1 << m, m + 1, bytearray(), 0, 0
	def emit(code):
		nonlocal acc, nb
		acc |= code << nb; nb += size
		while nb >= 8: out.append(acc & 255); acc >>= 8; nb -= 8
	reset = lambda: ({(i,): i for i in range(clear)}, clear + 2)
	table, nxt = reset(); emit(clear); w = ()
	for k in idx:
		if w + (k,) in table: w += (k,); continue
		emit(table[w])
		if nxt < (1 << size) - 1: table[w + (k,)] = nxt; nxt += 1
		else: emit(clear); table, nxt = reset()
		w = (k,)
	emit(table[w]); emit(clear + 1)
	if nb: out.append(acc & 255)
	return bytes(out)

def gif(name, w, h, frames, delay=25):
	"""Animated GIF89a (looping); frames are pixel functions using at most 64 colours in all."""
	pal = []
	imgs = [[f(x, y)[:3] for y in range(h) for x in range(w)] for f in frames]
	for im in imgs:
		for c in im:
			if c not in pal: pal.append(c)
	out = b"GIF89a" + struct.pack("<HHBBB", w, h, 0xF5, 0, 0) + b"".join(bytes(c) for c in pal) + bytes(3 * (64 - len(pal)))
	out += b"\x21\xff\x0bNETSCAPE2.0\x03\x01\0\0\0"
	for im in imgs:
		d = lzw([pal.index(c) for c in im], 6)
		out += b"\x21\xf9\x04\x04" + struct.pack("<H", delay) + b"\0\0" + b"\x2c" + struct.pack("<HHHHB", 0, 0, w, h, 0) + b"\x06"
		out += b"".join(bytes([len(d[i:i + 255])]) + d[i:i + 255] for i in range(0, len(d), 255)) + b"\0"
	with open(os.path.join(ASSETS, name), "wb") as o: o.write(out + b"\x3b")

def main():
	os.makedirs(ASSETS, exist_ok=True); os.makedirs(DRAW, exist_ok=True)
	# res/drawable (names as in R.java; loading.xml is the animation-list of loading_1..12)
	T, W, G = (0, 0, 0, 0), (250, 250, 250, 255), (120, 120, 120, 255)
	for kind, nm in (("bars", "drawer"), ("dots", "overflow"), ("arrow", "up")):
		png("ic_%s_white.png" % nm, 32, 32, shape(32, 32, T, W, kind), DRAW)
		png("ic_%s_gray.png" % nm, 32, 32, shape(32, 32, T, G, kind), DRAW)
	png("icon.png", 48, 48, shape(48, 48, (40, 90, 160, 255), W, "rect"), DRAW)
	png("drawer_shadow.png", 16, 16, lambda x, y: (0, 0, 0, 120 - x * 7), DRAW)
	png("shadow.png", 16, 16, lambda x, y: (0, 0, 0, 120 - y * 7), DRAW)
	for i in range(12):
		png("loading_%d.png" % (i + 1), 32, 32, shape(32, 32, T, hue(i, 12), "circle"), DRAW)
	# fixed assets
	png("Logo.png", 128, 128, shape(128, 128, (30, 60, 110, 255), W, "circle"))
	os.makedirs(EXTRA, exist_ok=True)
	png("logo.png", 128, 128, shape(128, 128, (110, 30, 60, 255), W, "circle"), EXTRA)
	png("Logo_icono.png", 48, 48, shape(48, 48, (30, 110, 60, 255), W, "rect"))
	png("buscar.png", 48, 48, shape(48, 48, T, W, "ring"))
	png("Lengua.png", 48, 48, shape(48, 48, T, W, "bars"))
	png("error404.png", 64, 64, shape(64, 64, (200, 30, 30, 255), W, "rect"))
	jpeg("axial.jpg", 100, 200, shape(100, 200, (20, 20, 40, 255), (230, 220, 190, 255), "rect"))
	jpeg("apendicular.jpg", 100, 200, shape(100, 200, (20, 40, 20, 255), (230, 220, 190, 255), "circle"))
	# database
	db = os.path.join(ASSETS, "huesos.db3")
	if os.path.exists(db): os.remove(db)
	con = sqlite3.connect(db)
	con.executescript(open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "huesos.sql"), encoding="utf-8").read())
	con.commit()
	# campaign images from Publicidad
	for i, (img,) in enumerate(con.execute("SELECT Imagen FROM Publicidad WHERE Campaña=3")):
		c = hue(i, 9)
		if "marca" in img: png(img, 64, 64, shape(64, 64, c, W, "circle"))
		else: png(img, 200, 60, shape(200, 60, c, W if "english" in img else (20, 20, 20, 255), "rect"))
	# bone images under every name that verificacion (phone) and tablet build from Gif/Imagen
	special = {"Hueso Martillo", "Hueso Yunque", "Hueso Estribo", "Huesos sutúrales o wormianos", "Coxis"}
	rows = list(con.execute("SELECT Hueso, Gif, Imagen FROM HUESOS"))
	con.close()
	for i, (hueso, g, im) in enumerate(rows):
		c = hue(i, len(rows))
		lang = lambda n, l: n[:n.rfind(".")] + "_" + l + n[n.rfind("."):]
		if g.endswith(".gif"):
			fr = [shape(48, 48, hue(i + k * 7, len(rows)), W, "circle") for k in range(4)]
			gif(g, 48, 48, fr)
			if hueso not in special: gif(g + ".gif", 48, 48, fr)
		elif g:
			png(g, 48, 48, shape(48, 48, c, W, "rect"))
			png(lang(g, "English"), 48, 48, shape(48, 48, c, W, "circle"))
			if hueso not in special: gif(g + ".gif", 48, 48, [shape(48, 48, c, W, "rect")])
		if hueso in special and g:
			jpeg("a_" + g + ".jpg", 48, 48, shape(48, 48, c, W, "rect"))
			jpeg("a_" + g + "_English.jpg", 48, 48, shape(48, 48, c, W, "circle"))
		if im:
			m = tuple(255 - x for x in c[:3]) + (255,)
			png(im, 48, 48, shape(48, 48, m, (20, 20, 20, 255), "rect"))
			png(lang(im, "English"), 48, 48, shape(48, 48, m, (20, 20, 20, 255), "circle"))
			jpeg(im + ".jpg", 48, 48, shape(48, 48, m, (20, 20, 20, 255), "rect"))
			jpeg(lang(im + ".jpg", "English"), 48, 48, shape(48, 48, m, (20, 20, 20, 255), "circle"))

if __name__ == "__main__":
	main()
