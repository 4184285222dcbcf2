// Stand-in of Minecraft's Block: a named block with an item form (see Blocks).
package net.minecraft.block;

import net.minecraft.item.Item;

public class Block {
    private final String name;
    private final Item item = new Item();

    public Block(String name) {
        this.name = name;
    }

    public String func_149739_a() {
        return "tile." + name;
    }

    public Item itemForm() {
        return item;
    }
}
