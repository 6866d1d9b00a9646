/*
 * Makes spawners drop themselves and a matching spawn egg when broken with the right tool, if the
 * mineable spawners setting is on. The hook runs at the start of Block.playerDestroy on the server
 * side and does not cancel it, so the normal break handling still follows. It needs a spawner
 * block entity, a tool with an enchantment in the tag that prevents bee spawns when mining, and a
 * diamond or netherite pickaxe.
 */
package privarel.witlessadditions.mixin.mineablespawners;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.EnchantmentTags;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.SpawnData;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import privarel.witlessadditions.config.WorldConfigManager;

@Mixin(Block.class)
public class SpawnerBlockMixin {

    @Inject(method = "playerDestroy", at = @At("HEAD"))
    private void dropSpawnEgg(Level world, Player player, BlockPos pos, BlockState state,
                              BlockEntity blockEntity,
                              ItemStack tool, CallbackInfo ci) {
        if (!WorldConfigManager.isMineableSpawnersEnabled()) return;
        if (world.isClientSide()) return;
        if (!(blockEntity instanceof SpawnerBlockEntity spawner)) return;

        if (!EnchantmentHelper.hasTag(tool, EnchantmentTags.PREVENTS_BEE_SPAWNS_WHEN_MINING))
            return;

        // Check for diamond or netherite pickaxe
        Identifier toolId = BuiltInRegistries.ITEM.getKey(tool.getItem());
        if (!toolId.equals(Identifier.withDefaultNamespace("diamond_pickaxe"))
                && !toolId.equals(Identifier.withDefaultNamespace("netherite_pickaxe")))
            return;

        // Always drop the spawner
        Block.popResource(world, pos, new ItemStack(Items.SPAWNER));

        // The accessor reads the entity data the spawner will use next, and the check below allows
        // it to be null.
        SpawnData entry = ((MobSpawnerLogicAccessor) spawner.getSpawner()).getSpawnEntry();

        if (entry != null) {
            Optional<Identifier> entityId = entry.entityToSpawn().read("id", Identifier.CODEC);

            if (entityId.isPresent()) {
                // Only the id's path is kept, and it is placed in the default namespace:
                // minecraft:zombie becomes minecraft:zombie_spawn_egg. If no item is registered
                // under that id, no egg drops.
                Identifier eggId = Identifier.withDefaultNamespace(entityId.get().getPath() + "_spawn_egg");

                BuiltInRegistries.ITEM.get(eggId)
                        .ifPresent(holder -> Block.popResource(world, pos, new ItemStack(holder.value())));
            }
        }
    }
}
