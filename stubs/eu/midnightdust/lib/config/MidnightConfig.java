// Stand-in for MidnightLib's config: config/<modid>.json fills the @Entry fields, then gets them all written back.
package eu.midnightdust.lib.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;

public abstract class MidnightConfig {
	@Retention(RetentionPolicy.RUNTIME)
	public @interface Entry {
		String category() default "default";

		/**
		 * isSlider, min and max are never read by this stub.
		 */
		boolean isSlider() default false;

		double min() default Double.NEGATIVE_INFINITY;

		double max() default Double.POSITIVE_INFINITY;
	}

	public static void init(String modid, Class<?> config) {
		Path path = Path.of("config", modid + ".json");
		Gson gson = new GsonBuilder().setPrettyPrinting().create();
		try {
			JsonObject json = Files.exists(path) ? new JsonParser().parse(Files.readString(path)).getAsJsonObject() : new JsonObject();
			JsonObject written = new JsonObject();
			for (Field field : config.getFields()) {
				if (!field.isAnnotationPresent(Entry.class)) continue;
				if (json.has(field.getName())) field.set(null, gson.fromJson(json.get(field.getName()), field.getType()));
				written.add(field.getName(), gson.toJsonTree(field.get(null)));
			}
			Files.createDirectories(path.getParent());
			Files.writeString(path, gson.toJson(written));
		} catch (Exception e) {
			// MidnightLib writes the default values back when the file can't be read, but this
			// stub throws on any read or write failure.
			throw new RuntimeException(e);
		}
	}
}
