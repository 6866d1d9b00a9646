/*
 * Toggles a living entity's silent flag when a sneaking player uses the silencing stick on it,
 * behind a per-world switch. The client reads the switch from WorldConfigState and the server
 * reads it from WorldConfigManager. Once both checks pass, both sides return SUCCESS, but only the
 * server changes the entity and sends the player a chat message naming it.
 */
package privarel.witlessadditions.item;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.jspecify.annotations.NonNull;

import privarel.witlessadditions.config.WorldConfigManager;
import privarel.witlessadditions.config.WorldConfigState;

public class SilencingStickItem extends Item {

    public SilencingStickItem(Properties settings) {
        super(settings);
    }

    @Override
    public @NonNull InteractionResult interactLivingEntity(@NonNull ItemStack stack,
                                                           @NonNull Player user,
                                                           @NonNull LivingEntity entity,
                                                           @NonNull InteractionHand hand) {
        // Without sneaking the interaction passes, so other handling of the use goes on as usual.
        if (!user.isShiftKeyDown()) {
            return InteractionResult.PASS;
        }
        // Each side reads its own copy of the switch; when it is off, the result is PASS, the same
        // as the unsneaked case.
        boolean enabled = user.level().isClientSide()
                ? WorldConfigState.silencingStickEnabled
                : WorldConfigManager.isSilencingStickEnabled();
        if (!enabled) {
            return InteractionResult.PASS;
        }
        if (!user.level().isClientSide()) {
            // Flipping the flag makes each use alternate; the message reads the flag after the
            // flip, e.g. using the stick on a silent mob reports "<name> unsilenced.".
            entity.setSilent(!entity.isSilent());
            user.sendSystemMessage(
                    Component.empty()
                            .append(entity.getName())
                            .append(Component.literal(entity.isSilent() ? " silenced." : " unsilenced.")
                                    .withStyle(ChatFormatting.YELLOW))
            );
        }
        // Returned on both sides once the checks pass, although only the server changes state.
        return InteractionResult.SUCCESS;
    }
}
