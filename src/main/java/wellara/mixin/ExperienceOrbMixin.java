/*
 * Hooks the orb's collision handler on class_1303 so that a server player collects each orb once.
 * The collected value goes through the invoked method_35051, and whatever positive amount it
 * returns is passed to WellaRa.distributeExperience. Other players fall through to the target
 * method unchanged.
 */
package wellara.mixin;

import wellara.WellaRa;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1303;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.gen.Invoker;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1303.class)
public abstract class ExperienceOrbMixin extends class_1297 {
    @Shadow private int field_6159;
    @Shadow private int field_27009;

    /**
     * Once set, every later collision with this orb is cancelled, so the orb can't pay out twice.
     */
    @Unique
    private boolean wellara$paidOut = false;

    private ExperienceOrbMixin(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    @Invoker("method_35051")
    abstract int wellara$repairPlayerGears(class_3222 player, int amount);

    // Pays the orb out once on the server, sharing what is left after mending with the team.
    @Inject(method = "method_5694", at = @At("HEAD"), cancellable = true)
    private void wellara$onPlayerCollision(class_1657 player, CallbackInfo ci) {
        // This check runs before the player type check, so it also cancels for players that are
        // not class_3222.
        if (this.wellara$paidOut) {
            ci.cancel();
            return;
        }
        if (player instanceof class_3222 serverPlayer) {
            // A nonzero field_7504 leaves the target method to run as normal for this collision.
            if (player.field_7504 != 0) {
                return;
            }
            this.wellara$paidOut = true;
            // Setting field_7504 to 2 makes the check above fail for this player until the field
            // is back at 0.
            player.field_7504 = 2;
            player.method_6103(this, 1);
            // The collected value is field_6159 times field_27009, so 5 and 3 give 15.
            int collectedXp = this.field_6159 * this.field_27009;
            int leftover = this.wellara$repairPlayerGears(serverPlayer, collectedXp);
            // A result of 0 or less means nothing is shared.
            if (leftover > 0) {
                WellaRa.distributeExperience(serverPlayer, leftover);
            }
            // The paid-out flag is already set, so a collision that arrives after this point is
            // still cancelled.
            this.method_31472();
            ci.cancel();
        }
    }
}
