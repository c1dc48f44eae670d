// Stand-in for Bukkit's ChatColor: the colours the plug-in uses, each a section sign and its code.
package org.bukkit;

public enum ChatColor {
    DARK_GRAY('8'), GRAY('7'), BLUE('9'), GOLD('6'), GREEN('a'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e');

    private final char code;

    ChatColor(char code) {this.code = code;}

    @Override
    public String toString() {return "\u00a7" + code;}

    /** Drops the colour codes, as a console shows a message. */
    public static String stripColor(String text) {return text.replaceAll("\u00a7.", "");}
}
