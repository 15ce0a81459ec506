// Stand-in for Minecraft 1.20.1's ResourceLocation: a namespace and a path, "minecraft" by default.
package net.minecraft.resources;

public class ResourceLocation {
	private final String namespace;
	private final String path;

	public ResourceLocation(String location) {
		this(split(location)[0], split(location)[1]);
	}

	public ResourceLocation(String namespace, String path) {
		// Invalid text throws IllegalArgumentException here, where Minecraft throws its own
		// ResourceLocationException; tryParse gives null either way.
		if (!valid(namespace, "_-.") || !valid(path, "_-./"))
			throw new IllegalArgumentException("Non [a-z0-9_.-] character in location: " + namespace + ":" + path);
		this.namespace = namespace;
		this.path = path;
	}

	private static String[] split(String location) {
		int i = location.indexOf(':');
		return i < 0 ? new String[]{"minecraft", location} : new String[]{i == 0 ? "minecraft" : location.substring(0, i), location.substring(i + 1)};
	}

	private static boolean valid(String s, String extra) {
		for (char c : s.toCharArray())
			if (!(c >= 'a' && c <= 'z' || c >= '0' && c <= '9' || extra.indexOf(c) >= 0))
				return false;
		return true;
	}

	/** tryParse: null when the text is not a valid location. */
	public static ResourceLocation m_135820_(String location) {
		try {
			return new ResourceLocation(location);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	public String m_135827_() {
		return namespace;
	}

	public String m_135815_() {
		return path;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ResourceLocation r && r.namespace.equals(namespace) && r.path.equals(path);
	}

	@Override
	public int hashCode() {
		return 31 * namespace.hashCode() + path.hashCode();
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}

}
