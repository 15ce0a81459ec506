// Stand-in for Minecraft 1.20.1's ChatFormatting (the colours the mod names): its text is the section
// sign and the code.
package net.minecraft;

public enum ChatFormatting {
	DARK_RED('4'), DARK_PURPLE('5'), GOLD('6'), BLUE('9'), GREEN('a');

	private final char code;

	ChatFormatting(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
