/*
 * Makes log groups that lose their ground link decay, through three injections into class_4970.
 * updateShape starts markStability from a stable, non-persistent log, and that flood fill rewrites
 * STABLE_LOG and DECAY_DELAY on every connected log. isRandomlyTicking then forces random ticks
 * for logs that are neither stable nor persistent, and randomTick counts DECAY_DELAY down before
 * rolling against the decay speed to remove the log.
 */
package net.valrenex.floatingtreedecay.mixin;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Set;

import net.valrenex.floatingtreedecay.config.ModConfig;
import net.valrenex.floatingtreedecay.util.AxeItemChild;
import net.valrenex.floatingtreedecay.util.ModBlockProperties;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2344;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3481;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@SuppressWarnings("UnusedMixin")
@Mixin(class_4970.class)
public abstract class BlockBehaviourMixin {

	/**
	 * Only ever forces true: the target's own result stands unless the state has both flags and
	 * both are false.
	 */
	@Inject(method = "method_9542", at = @At("RETURN"), cancellable = true)
	private void isRandomlyTicking(class_2680 state, CallbackInfoReturnable<Boolean> cir) {
		if (!isLog(state)) return;

		if (!state.method_28498(ModBlockProperties.STABLE_LOG)) return;
		if (!state.method_28498(ModBlockProperties.PERSISTENT_LOG)) return;

		if (!state.method_11654(ModBlockProperties.PERSISTENT_LOG) && !state.method_11654(ModBlockProperties.STABLE_LOG)) {
			cir.setReturnValue(true);
		}
	}

	@Inject(method = "method_9559", at = @At("RETURN"))
	private void updateShape(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 level, class_2338 pos, class_2338 neighborPos, CallbackInfoReturnable<class_2680> cir) {
		if (!(level instanceof class_3218)) return;
		if (!isLog(state)) return;

		if (!state.method_28498(ModBlockProperties.PERSISTENT_LOG) || !state.method_28498(ModBlockProperties.STABLE_LOG)) return;
		if (state.method_11654(ModBlockProperties.PERSISTENT_LOG)) return;
		if (!state.method_11654(ModBlockProperties.STABLE_LOG)) return;
		// Rescans only from a stable, non-persistent log when neighborState.method_26215() is
		// true; logs already unstable are not rescanned.
		if (neighborState.method_26215()) {
			markStability(level, pos);
		}
	}

	@Inject(method = "method_9514", at = @At("HEAD"), cancellable = true)
	private void randomTick(class_2680 state, class_3218 level, class_2338 pos, class_5819 random, CallbackInfo ci) {
		if (!isLog(state)) return;

		if (!state.method_28498(ModBlockProperties.PERSISTENT_LOG) || !state.method_28498(ModBlockProperties.STABLE_LOG)) return;
		if (state.method_11654(ModBlockProperties.PERSISTENT_LOG)) return;
		if (state.method_11654(ModBlockProperties.STABLE_LOG)) return;

		// With ticksUntilDecay 2, the first qualifying tick stores 1 and returns; the next tick
		// sees 1, skips this branch and goes to the roll. A delay of 0 also goes straight to the
		// roll.
		if (state.method_28498(ModBlockProperties.DECAY_DELAY)) {
			int currentDelay = state.method_11654(ModBlockProperties.DECAY_DELAY);
			if (currentDelay > 1) {
				level.method_8652(pos, state.method_11657(ModBlockProperties.DECAY_DELAY, currentDelay - 1), 3);
				return;
			}
		}

		// With decaySpeed 0.25, any roll above 0.25 cancels the target method for this tick, so
		// only rolls at or below it reach removal.
		if (random.method_43057() > ModConfig.getDecaySpeed()) {
			ci.cancel();
			return;
		}

		class_2248.method_9497(state, level, pos);
		level.method_8650(pos, false);
	}

	/**
	 * Breadth-first search over logs in the 26 positions around each log. Positions are added to
	 * visited when queued, so each one is queued at most once.
	 */
	@Unique
	private void markStability(class_1936 level, class_2338 startPos) {
		Queue<class_2338> queue = new LinkedList<>();
		Set<class_2338> visited = new HashSet<>();
		List<class_2338> allLogs = new ArrayList<>();

		queue.add(startPos);
		visited.add(startPos);

		boolean leavesFound = false;
		boolean connectedToGround = false;

		// Flood Fill
		while (!queue.isEmpty()) {
			class_2338 current = queue.poll();
			allLogs.add(current);

			// Size cap: with maxTreeSize 200, the 201st dequeued log stops the search and the
			// group counts as grounded, so oversized groups are marked stable and do not decay.
			if (allLogs.size() > ModConfig.getMaxTreeSize()) {
				connectedToGround = true;
				break;
			}

			// One log with a ground block at current.method_10074() grounds the whole group; the
			// search still goes on to collect every connected log.
			if (isGround(level.method_8320(current.method_10074()))) {
				connectedToGround = true;
			}
			if (allLogs.size() > ModConfig.getMaxTreeSize()) {
				break;
			}

			for (int x = -1; x <= 1; x++) {
				for (int y = -1; y <= 1; y++) {
					for (int z = -1; z <= 1; z++) {
						if (x == 0 && y == 0 && z == 0) continue;
						class_2338 neighborPos = current.method_10069(x, y, z);
						if (visited.contains(neighborPos)) continue;
						class_2680 neighborState = level.method_8320(neighborPos);

						if (neighborState.method_26164(class_3481.field_15503)) {
							leavesFound = true;
						}
						if (isLog(neighborState)) {
							visited.add(neighborPos);
							queue.add(neighborPos);
						}
					}
				}
			}
		}

		// Update Block States
		for (class_2338 logPos : allLogs) {
			class_2680 logState = level.method_8320(logPos);
			if (!isLog(logState)) continue;

			class_2680 nextState = logState.method_11657(ModBlockProperties.STABLE_LOG, connectedToGround);

			// With existingWorldCompat on and no leaves seen, every log becomes stable and
			// persistent, and both other injections then skip it for good.
			if (ModConfig.isExistingWorldCompat() && !leavesFound) {
				if (nextState.method_28498(ModBlockProperties.STABLE_LOG)) {
					nextState = nextState.method_11657(ModBlockProperties.STABLE_LOG, true);
				}
				if (nextState.method_28498(ModBlockProperties.PERSISTENT_LOG)) {
					nextState = nextState.method_11657(ModBlockProperties.PERSISTENT_LOG, true);
				}
			} else if (!connectedToGround && nextState.method_28498(ModBlockProperties.DECAY_DELAY)) {
				if (nextState.method_28498(ModBlockProperties.STABLE_LOG)) {
					nextState = nextState.method_11657(ModBlockProperties.STABLE_LOG, false);
				}
				// DECAY_DELAY is set only when it is 0, so a rescan never restarts a running
				// countdown; a log left at 1 keeps 1.
				if (logState.method_11654(ModBlockProperties.DECAY_DELAY) == 0) {
					nextState = nextState.method_11657(ModBlockProperties.DECAY_DELAY, ModConfig.getTicksUntilDecay());
				}
			}

			if (logState != nextState) {
				level.method_8652(logPos, nextState, 3);
			}
		}
	}

	@Unique
	private static boolean isGround(class_2680 state) {
		return state.method_26164(class_3481.field_29822) || state.method_26204() instanceof class_2344 || state.method_26164(class_3481.field_21953) || state.method_27852(class_2246.field_10402) || state.method_27852(class_2246.field_22090) || state.method_27852(class_2246.field_10515);
	}

	/**
	 * The tag test or any block that appears as a value in the strippables map.
	 */
	@Unique
	private boolean isLog(class_2680 state) {
		return state.method_26164(class_3481.field_15475) || AxeItemChild.getStrippables().containsValue(state.method_26204());
	}
}
