/*
 * Adds PERSISTENT_LOG, STABLE_LOG and DECAY_DELAY to every class_2465 block and sets their
 * defaults. It also forces PERSISTENT_LOG true on states from method_9605. The properties are
 * appended when the state definition is built. The constructor then sets the default state to not
 * persistent, stable and a delay of 0, so default-state logs only become decay candidates after
 * BlockBehaviourMixin rescans them and finds them ungrounded.
 */
package net.valrenex.floatingtreedecay.mixin;

import net.valrenex.floatingtreedecay.util.ModBlockProperties;
import net.minecraft.class_1750;
import net.minecraft.class_2248;
import net.minecraft.class_2465;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_4970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@SuppressWarnings("UnusedMixin")
@Mixin(class_2465.class)
public abstract class RotatedPillarBlockMixin extends class_2248 {
	public RotatedPillarBlockMixin(class_4970.class_2251 settings) {
		super(settings);
	}

	@Inject(method = "method_9515", at = @At("TAIL"))
	private void injectProperties(class_2689.class_2690<class_2248,class_2680> builder, CallbackInfo ci) {
		builder.method_11667(ModBlockProperties.PERSISTENT_LOG);
		builder.method_11667(ModBlockProperties.STABLE_LOG);
		builder.method_11667(ModBlockProperties.DECAY_DELAY);
	}

	@Inject(method = "<init>", at = @At("TAIL"))
	private void init(class_4970.class_2251 settings, CallbackInfo ci) {
		// Both properties are checked first, so the default state is replaced only when the
		// builder injection above added them.
		if (!method_9564().method_28498(ModBlockProperties.PERSISTENT_LOG) || !method_9564().method_28498(ModBlockProperties.STABLE_LOG)) return;

		method_9590(method_9564()
				.method_11657(ModBlockProperties.PERSISTENT_LOG, false)
				.method_11657(ModBlockProperties.STABLE_LOG, true)
				.method_11657(ModBlockProperties.DECAY_DELAY, 0));
	}

	@Inject(method = "method_9605", at = @At("RETURN"), cancellable = true)
	public void getStateForPlacement(class_1750 context, CallbackInfoReturnable<class_2680> cir) {
		// Whatever state the target returns comes back with PERSISTENT_LOG true, so states
		// obtained this way start exempt from decay, the same flag the placement listener in
		// FloatingTreeDecay sets.
		cir.setReturnValue(cir.getReturnValue().method_11657(ModBlockProperties.PERSISTENT_LOG, true));
	}
}
