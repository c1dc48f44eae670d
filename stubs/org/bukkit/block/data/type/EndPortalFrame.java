// Stand-in for Bukkit's EndPortalFrame block data: whether the frame holds an eye.
package org.bukkit.block.data.type;

import org.bukkit.Material;
import org.bukkit.block.data.BlockData;

public class EndPortalFrame extends BlockData {
    private boolean eye;

    public EndPortalFrame() {super(Material.END_PORTAL_FRAME);}

    public boolean hasEye() {return eye;}

    public void setEye(boolean eye) {this.eye = eye;}
}
