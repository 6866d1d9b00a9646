/*
 * Applies server-sent state on the client. One receiver copies each flag of a WorldConfigPayload
 * into the static WorldConfigState fields, so later reads see the server's values. Another
 * receiver opens the rename screen, prefilled with the name the server sent.
 */
package privarel.witlessadditions;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.Minecraft;

import privarel.witlessadditions.config.WorldConfigState;
import privarel.witlessadditions.network.OpenRenameScreenPayload;
import privarel.witlessadditions.network.WorldConfigPayload;
import privarel.witlessadditions.screen.EasyRenameScreen;

public class PrivarelAdditionsClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		ClientPlayNetworking.registerGlobalReceiver(WorldConfigPayload.TYPE, (payload, context) -> {
			WorldConfigState.chainstoneEnabled = payload.chainstoneEnabled();
			WorldConfigState.expandedAxolotlFoodEnabled = payload.expandedAxolotlFoodEnabled();
			WorldConfigState.mineableSpawnersEnabled = payload.mineableSpawnersEnabled();
			WorldConfigState.fasterDeepslateEnabled = payload.fasterDeepslateEnabled();
			WorldConfigState.easyRenameEnabled = payload.easyRenameEnabled();
			WorldConfigState.silencingStickEnabled = payload.silencingStickEnabled();
			WorldConfigState.goldenDandelionSnifferEnabled = payload.goldenDandelionSnifferEnabled();
		});

		ClientPlayNetworking.registerGlobalReceiver(OpenRenameScreenPayload.TYPE, (payload, context) -> {
			// The screen change goes through client().execute so that it runs on the client's main
			// thread rather than inside the network callback.
			context.client().execute(() -> {
				Minecraft.getInstance().gui.setScreen(
						new EasyRenameScreen(payload.currentName()));
			});
		});
	}
}
