/*
 * Runs the mod against stubbed game classes. cutTree builds a small tree in a fresh server level,
 * removes the lowest trunk log and runs seeded random ticks. Each test then reads STABLE_LOG,
 * DECAY_DELAY or PERSISTENT_LOG at a position, or counts the level's drops. ModConfigImpl's static
 * fields are shared by every test, so the three that a test may change are reset after each test.
 */
package net.valrenex.floatingtreedecay;

import static net.minecraft.class_2246.*;
import static net.valrenex.floatingtreedecay.util.ModBlockProperties.*;
import static org.junit.jupiter.api.Assertions.*;

import dev.architectury.event.events.common.BlockEvent;
import java.nio.file.*;
import java.util.List;
import net.fabricmc.loader.ModLoader;
import net.minecraft.*;
import net.valrenex.floatingtreedecay.config.ModConfig;
import net.valrenex.floatingtreedecay.config.fabric.ModConfigImpl;
import net.valrenex.floatingtreedecay.fabric.FloatingTreeDecayFabric;
import org.junit.jupiter.api.*;

class FloatingTreeDecayTest {
	static final class_2248 LOG = field_10431, AIR = field_10124, LEAVES = field_10503;
	/**
	 * TOP is the highest of the trunk's three logs, at y 3, not the top block above it. PLACED
	 * sits beside the trunk log at y 2.
	 */
	static final class_2338 TOP = new class_2338(0, 3, 0), PLACED = new class_2338(-1, 2, 0);

	@BeforeAll
	static void launch() throws Exception { ModLoader.launch(); }

	@AfterEach
	void restoreConfig() {
		ModConfigImpl.decaySpeed = 1;
		ModConfigImpl.existingWorldCompat = false;
		ModConfigImpl.maxTreeSize = 200;
	}

	// On dirt: three logs under top, a stripped log on under beside them, a placed log. The foot is cut, ticks run.
	static class_3218 cutTree(class_2248 under, class_2248 top, int ticks) {
		var level = new class_3218();
		class_2248[][] columns = {{field_10566, LOG, LOG, LOG, top}, {under, field_10519}};
		for (int x = 0; x < 2; x++) for (int y = 0; y < columns[x].length; y++) level.method_8652(new class_2338(x, y, 0), columns[x][y].method_9564(), 3);
		// Placing through the item fires the place event with a player, unlike the plain sets
		// above.
		new class_1747(LOG, null).place(level, PLACED, new class_1657());
		level.method_8650(new class_2338(0, 1, 0), false);
		for (int i = 0; i < ticks; i++) level.randomTick(class_5819.method_43049(i));
		return level;
	}

	static boolean stable(class_2248 under, class_2248 top) { return cutTree(under, top, 0).method_8320(TOP).method_11654(STABLE_LOG); }

	static boolean hooked(class_1937 level, class_2248 log, class_1657 player) {
		level.method_8652(TOP, log.method_9564(), 3);
		BlockEvent.PLACE.invoker().placeBlock(level, TOP, log.method_9564(), player);
		return level.method_8320(TOP).method_11654(PERSISTENT_LOG);
	}

	@Test
	void configFileSetsTheFourValues() throws Exception {
		var path = Path.of("config/floating_tree_decay.json");
		var defaults = Files.readString(path);
		Files.writeString(path, "{\"decaySpeed\":0.5,\"ticksUntilDecay\":7,\"maxTreeSize\":9,\"existingWorldCompat\":true}");
		try {
			new FloatingTreeDecayFabric().onInitialize();
			// The literals box to Float, Integer and Boolean, so the getters must return those
			// types for List equality to hold; a double 0.5 would fail.
			assertEquals(List.of(0.5f, 7, 9, true), List.of(ModConfig.getDecaySpeed(), ModConfig.getTicksUntilDecay(), ModConfig.getMaxTreeSize(), ModConfig.isExistingWorldCompat()));
		} finally {
			// Restoring the file and running the entrypoint again puts the default config back for
			// later tests.
			Files.writeString(path, defaults);
			new FloatingTreeDecayFabric().onInitialize();
		}
	}

	@Test
	void placedLogIsPersistentAndStays() { assertTrue(cutTree(AIR, LEAVES, 9).method_8320(PLACED).method_11654(PERSISTENT_LOG)); }

	@Test
	void cutMarksFloatingLogsUnlessADiagonalStrippedLogReachesGround() {
		var top = cutTree(AIR, LEAVES, 0).method_8320(TOP);
		assertEquals(List.of(false, 2), List.of(top.method_11654(STABLE_LOG), top.method_11654(DECAY_DELAY)));
		assertTrue(stable(field_10566, LEAVES));
	}

	@Test
	void unstableLogsCountDownThenDrop() {
		// The delay falls from 2 to 1 on the first tick. On the second tick TOP is gone and three
		// blocks have dropped.
		assertEquals(1, cutTree(AIR, LEAVES, 1).method_8320(TOP).method_11654(DECAY_DELAY));
		var level = cutTree(AIR, LEAVES, 2);
		assertEquals(List.of(AIR, 3), List.of(level.method_8320(TOP).method_26204(), level.drops.size()));
	}

	@Test
	void groundKeepsAGroupStableButStoneDoesNot() {
		// Farmland, crimson nylium, mycelium, soul soil and netherrack under the stripped log all
		// count as ground; stone does not.
		for (var ground : List.of(field_10362, field_22120, field_10402, field_22090, field_10515)) assertTrue(stable(ground, LEAVES));
		assertFalse(stable(field_10340, LEAVES));
	}

	@Test
	void decaySpeedZeroCompatAndMaxTreeSizeKeepLogs() {
		ModConfigImpl.decaySpeed = 0;
		assertEquals(LOG, cutTree(AIR, LEAVES, 9).method_8320(TOP).method_26204());
		// Settings pile up within this test, so every case below still runs with decay speed 0,
		// and the last two also run with compat on.
		ModConfigImpl.existingWorldCompat = true;
		assertTrue(cutTree(AIR, AIR, 9).method_8320(TOP).method_11654(PERSISTENT_LOG));
		assertFalse(stable(AIR, LEAVES));
		ModConfigImpl.maxTreeSize = 3;
		assertTrue(stable(AIR, LEAVES));
	}

	@Test
	void placementAndThePlaceHookMarkLogsThatAPlayerPlacesOnTheServer() {
		assertTrue(LOG.method_9605(null).method_11654(PERSISTENT_LOG));
		assertTrue(hooked(new class_3218(), LOG, new class_1657()) && hooked(new class_3218(), field_10519, new class_1657()));
		// Neither a null player nor a client-side level gets the mark; each call uses a fresh
		// level.
		assertFalse(hooked(new class_3218(), LOG, null) || hooked(new class_1937(true), LOG, new class_1657()));
	}
}
