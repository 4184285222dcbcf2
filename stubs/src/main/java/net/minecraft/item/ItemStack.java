// Stand-in of Minecraft's ItemStack: item, count, meta and tag; saved to NBT by registry name.
package net.minecraft.item;

import java.util.Objects;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);

    private final Item item;
    private int count;
    private int meta;
    private NBTTagCompound tag;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this(item, count, 0);
    }

    public ItemStack(Item item, int count, int meta) {
        this.item = item;
        this.count = count;
        this.meta = meta;
    }

    public ItemStack(Block block) {
        this(block, 1);
    }

    public ItemStack(Block block, int count) {
        this(block, count, 0);
    }

    public ItemStack(Block block, int count, int meta) {
        this(Item.func_150898_a(block), count, meta);
    }

    public ItemStack(NBTTagCompound compound) {
        this(ForgeRegistries.ITEMS.getValue(new ResourceLocation(compound.func_74779_i("id"))), compound.func_74771_c("Count"), compound.func_74765_d("Damage"));
        if (compound.func_74764_b("tag")) tag = compound.func_74775_l("tag").func_74737_b();
    }

    public NBTTagCompound func_77955_b(NBTTagCompound compound) {
        compound.func_74778_a("id", item == null ? "minecraft:air" : String.valueOf(item.getRegistryName()));
        compound.func_74774_a("Count", (byte) count);
        compound.func_74777_a("Damage", (short) meta);
        if (tag != null) compound.func_74782_a("tag", tag.func_74737_b());
        return compound;
    }

    public boolean func_190926_b() {
        return item == null || count <= 0;
    }

    public Item func_77973_b() {
        return item;
    }

    public int func_190916_E() {
        return func_190926_b() ? 0 : count;
    }

    public void func_190920_e(int count) {
        this.count = count;
    }

    public void func_190918_g(int amount) {
        count -= amount;
    }

    /** Splits off up to amount items into a new stack. */
    public ItemStack func_77979_a(int amount) {
        ItemStack split = func_77946_l();
        split.count = Math.min(amount, count);
        count -= split.count;
        return split;
    }

    public int func_77952_i() {
        return meta;
    }

    public int func_77976_d() {
        return item == null ? 64 : item.func_77639_j();
    }

    public boolean func_77942_o() {
        return tag != null;
    }

    public NBTTagCompound func_77978_p() {
        return tag;
    }

    public void func_77982_d(NBTTagCompound tag) {
        this.tag = tag;
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, count, meta);
        if (tag != null) copy.tag = tag.func_74737_b();
        return copy;
    }

    public String func_77977_a() {
        return item == null ? "item.air" : item.func_77667_c(this);
    }

    public String func_82833_r() {
        return item == null ? "Air" : item.func_77653_i(this);
    }

    /** Same item and meta. */
    public static boolean func_179545_c(ItemStack a, ItemStack b) {
        return a.item == b.item && a.meta == b.meta;
    }

    /** Same tags. */
    public static boolean func_77970_a(ItemStack a, ItemStack b) {
        // Compares the tags by their text form, so two null tags match; Minecraft compares the tag
        // objects and, under Forge, the stacks' capabilities too.
        return Objects.equals(String.valueOf(a.tag), String.valueOf(b.tag));
    }

    @Override
    public String toString() {
        // Unlike Minecraft's count x name @ meta form, this shows the registry name, meta only
        // when not 0, the count and any tag.
        return func_190926_b() ? "-" : item.getRegistryName() + (meta != 0 ? "@" + meta : "") + " x" + count + (tag != null ? " " + tag : "");
    }
}
