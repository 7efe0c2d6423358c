// Stand-in for Architectury's BlockEvent: PLACE, whose invoker calls every registered listener.
package dev.architectury.event.events.common;

import dev.architectury.event.Event;
import dev.architectury.event.EventResult;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

public interface BlockEvent {
	Event<Place> PLACE = new Event<>() {
		final List<Place> listeners = new ArrayList<>();

		public void register(Place listener) { listeners.add(listener); }

		public Place invoker() {
			return (level, pos, state, placer) -> {
				// Listener results are ignored here; Architectury stops at the first interrupting
				// result.
				for (Place listener : listeners) listener.placeBlock(level, pos, state, placer);
				return EventResult.pass();
			};
		}
	};

	interface Place {
		EventResult placeBlock(class_1937 level, class_2338 pos, class_2680 state, class_1297 placer);
	}
}
