// Stand-in host: finds and reads the JSON data files under data/ on the class path, as the game's data pack loader does.
package net.minecraft.resources;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

public final class DataResources {
	private final String text;
	private int pos;

	private DataResources(String text) {
		this.text = text;
	}

	/** The parsed JSON of data/<namespace>/<folder>/<path>.json, or null when there is no such file. */
	public static Object read(String folder, ResourceLocation id) {
		String name = "data/" + id.m_135827_() + "/" + folder + "/" + id.m_135815_() + ".json";
		// Only the first match on the class path is read, not a stack of data packs.
		try (InputStream in = DataResources.class.getClassLoader().getResourceAsStream(name)) {
			if (in == null)
				return null;
			return new DataResources(new String(in.readAllBytes(), StandardCharsets.UTF_8)).value();
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read " + name, e);
		}
	}

	/** The ids of the files data/<namespace>/<folder>/<path>.json in the class path's data folder. */
	public static List<ResourceLocation> list(String folder) {
		List<ResourceLocation> ids = new ArrayList<>();
		try {
			Path data = Path.of(DataResources.class.getClassLoader().getResource("data").toURI());
			try (Stream<Path> files = Files.walk(data)) {
				for (Path file : files.toList()) {
					String path = data.relativize(file).toString().replace('\\', '/'), folderPart = "/" + folder + "/";
					int slash = path.indexOf('/');
					if (slash > 0 && path.startsWith(folderPart, slash) && path.endsWith(".json"))
						ids.add(new ResourceLocation(path.substring(0, slash), path.substring(slash + folderPart.length(), path.length() - 5)));
				}
			}
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException("Cannot list data/*/" + folder, e);
		}
		return ids;
	}

	/**
	 * Parses JSON leniently: every number becomes a Double, and a backslash keeps only the next
	 * character, so \n reads as n.
	 */
	private Object value() {
		skip();
		char c = text.charAt(pos);
		if (c == '{') {
			Map<String, Object> map = new LinkedHashMap<>();
			pos++;
			while (skip() != '}') {
				String key = (String) value();
				skip();
				pos++; // ':'
				map.put(key, value());
				if (skip() == ',')
					pos++;
			}
			pos++;
			return map;
		}
		if (c == '[') {
			List<Object> list = new ArrayList<>();
			pos++;
			while (skip() != ']') {
				list.add(value());
				if (skip() == ',')
					pos++;
			}
			pos++;
			return list;
		}
		if (c == '"') {
			StringBuilder sb = new StringBuilder();
			for (pos++; text.charAt(pos) != '"'; pos++) {
				if (text.charAt(pos) == '\\')
					pos++;
				sb.append(text.charAt(pos));
			}
			pos++;
			return sb.toString();
		}
		int start = pos;
		while (pos < text.length() && ",}] \t\r\n".indexOf(text.charAt(pos)) < 0)
			pos++;
		String word = text.substring(start, pos);
		return switch (word) {
			case "true" -> true;
			case "false" -> false;
			case "null" -> null;
			default -> Double.parseDouble(word);
		};
	}

	private char skip() {
		while (Character.isWhitespace(text.charAt(pos)))
			pos++;
		return text.charAt(pos);
	}
}
