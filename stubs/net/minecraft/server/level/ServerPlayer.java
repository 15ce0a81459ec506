// Stand-in for Minecraft 1.20.1's ServerPlayer: the server's copy of a connected player. Messages,
// menus, menu slots and its position reach the client through its connection.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player {
	/** server */
	public final MinecraftServer f_8924_;
	/** connection */
	public ServerGamePacketListenerImpl f_8906_;
	/** containerCounter */
	public int f_8940_;

	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
		super(level, level.m_220360_(), 0.0F, profile);
		this.f_8924_ = server;
		m_143399_(f_36095_);
	}

	/** serverLevel */
	public ServerLevel m_284548_() {
		return (ServerLevel) m_9236_();
	}

	private void send(java.util.function.Consumer<Minecraft> packet) {
		if (f_8906_ != null)
			f_8906_.sendToClient(() -> packet.accept(Minecraft.m_91087_()));
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		String text = message.getString();
		send(mc -> mc.f_91065_.showMessage(text, actionBar));
	}

	/** nextContainerCounter */
	public void m_9217_() {
		f_8940_ = f_8940_ % 100 + 1;
	}

	/** initMenu: the menu's slot changes go to the client */
	public void m_143399_(AbstractContainerMenu menu) {
		menu.m_150416_((m, slot, stack) -> send(mc -> mc.applySlot(m.f_38840_, slot, stack)));
	}

	/** closeContainer: tells the client to close its screen */
	@Override
	public void m_6915_() {
		send(Minecraft::closeScreenFromServer);
		m_9230_();
	}

	/** doCloseContainer */
	public void m_9230_() {
		f_36096_.m_6877_(this);
		f_36096_ = f_36095_;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		f_36095_.m_38946_();
		if (f_36096_ != f_36095_)
			f_36096_.m_38946_();
		double x = m_20185_(), y = m_20186_(), z = m_20189_();
		float health = m_21223_(), yRot = m_146908_(), xRot = m_146909_();
		send(mc -> mc.moveLocalPlayer(x, y, z, yRot, xRot, health));
	}

	@Override
	public void m_6667_(DamageSource source) {
		boolean wasDead = dead;
		super.m_6667_(source);
		if (dead && !wasDead)
			send(Minecraft::showDeathScreen);
	}

	/** restoreFrom: what a new player keeps from the old; Forge posts PlayerEvent.Clone here */
	public void m_9015_(ServerPlayer old, boolean keepEverything) {
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(this, old, !keepEverything));
	}
}
