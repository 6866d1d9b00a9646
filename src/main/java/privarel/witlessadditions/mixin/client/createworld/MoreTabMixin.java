/*
 * Adds a button to the More tab of the create-world screen that opens PrivarelSettingsScreen,
 * passing the current screen to it. Each time the tab is constructed, the world-creation settings
 * are first reset to global defaults, so choices from an earlier create-world screen do not carry
 * over.
 */
package privarel.witlessadditions.mixin.client.createworld;

import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.layouts.GridLayout;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import privarel.witlessadditions.config.PrivarelWorldCreationConfig;
import privarel.witlessadditions.screen.PrivarelSettingsScreen;

@Mixin(targets = "net.minecraft.client.gui.screens.worldselection.CreateWorldScreen$MoreTab")
public class MoreTabMixin {
    @Inject(method = "<init>", at = @At("TAIL"))
    private void privarel_addButton(CallbackInfo ci, @Local(name = "helper") GridLayout.RowHelper helper) {
        // This runs on every construction of the tab, so reopening the create-world screen
        // discards edits made in a previous one.
        PrivarelWorldCreationConfig.resetToGlobalDefaults();
        helper.addChild(
                Button.builder(Component.literal("Privarel Additions Config"), btn -> {
                    // The screen shown at click time is read then, not when the tab is built, and
                    // handed to the settings screen.
                    Screen current = Minecraft.getInstance().gui.screen();
                    Minecraft.getInstance().gui.setScreen(new PrivarelSettingsScreen(current));
                }).width(210).build()
        );
    }
}
