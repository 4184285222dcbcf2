// Stand-in of Minecraft's EntityPlayer: inventory, windows, held item and its use, sounds, saving.
package net.minecraft.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class EntityPlayer extends Entity {
    public InventoryPlayer field_71071_by;
    public Container field_71069_bz;
    public Container field_71070_bA;
    public int field_71093_bK;
    public boolean spectator;
    /** The last sound this player played: name and pitch. */
    public String lastSound = "none";
    private final String name;
    private boolean handActive;

    public EntityPlayer(World world, String name) {
        super(world);
        this.name = name;
        uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        field_71071_by = new InventoryPlayer(this);
        field_71069_bz = field_71070_bA = new ContainerPlayer(field_71071_by, !world.field_72995_K, this);
    }

    public String func_70005_c_() {
        return name;
    }

    @Override
    public float func_70047_e() {
        return 1.62F;
    }

    public ItemStack func_184586_b(EnumHand hand) {
        // The off hand always holds nothing here; Minecraft's player keeps an off-hand slot in its
        // inventory.
        return hand == EnumHand.MAIN_HAND ? field_71071_by.func_70448_g() : ItemStack.field_190927_a;
    }

    public void func_184611_a(EnumHand hand, ItemStack stack) {
        // An off-hand stack is dropped silently here, since the inventory has no off-hand slot.
        if (hand == EnumHand.MAIN_HAND) field_71071_by.func_70299_a(field_71071_by.field_70461_c, stack);
    }

    public void func_184598_c(EnumHand hand) {
        handActive = true;
    }

    public boolean func_175149_v() {
        return spectator;
    }

    public void func_184185_a(SoundEvent sound, float volume, float pitch) {
        // No sound is played; only the sound's name and pitch are recorded.
        lastSound = sound.func_187503_a() + " pitch " + pitch;
    }

    /** Right click with the held item; where the hand became active the use finishes at once (eating). */
    public EnumActionResult useItem(EnumHand hand) {
        ItemStack stack = func_184586_b(hand);
        if (stack.func_190926_b()) return EnumActionResult.PASS;
        handActive = false;
        ActionResult<ItemStack> result = stack.func_77973_b().func_77659_a(field_70170_p, this, hand);
        func_184611_a(hand, result.func_188398_b());
        ItemStack held = func_184586_b(hand);
        if (handActive && !held.func_190926_b()) func_184611_a(hand, held.func_77973_b().func_77654_b(held, field_70170_p, this));
        handActive = false;
        return result.func_188397_a();
    }

    /** FML's openGui: on the server the handler's container opens here and its screen on the client. */
    public void openGui(Object mod, int id, World world, int x, int y, int z) {
        IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
        if (world.field_72995_K) {
            Object gui = handler.getClientGuiElement(id, this, world, x, y, z);
            if (gui instanceof GuiScreen) Minecraft.func_71410_x().func_147108_a((GuiScreen) gui);
            return;
        }
        Object container = handler.getServerGuiElement(id, this, world, x, y, z);
        if (!(container instanceof Container)) return;
        field_71070_bA = (Container) container;
        MinecraftForge.EVENT_BUS.post(new PlayerContainerEvent.Open(this, field_71070_bA));
        Minecraft mc = Minecraft.func_71410_x();
        if (mc != null) mc.field_71439_g.openGui(mod, id, mc.field_71441_e, x, y, z);
    }

    /** Closes the open window, back to the player's own. */
    public void func_71053_j() {
        field_71070_bA.func_75134_a(this);
        field_71070_bA = field_71069_bz;
    }

    /**
     * Only the inventory, dimension and Forge capabilities are saved; Minecraft's player also
     * writes its selected slot, experience, food and abilities.
     */
    public NBTTagCompound func_189511_e(NBTTagCompound compound) {
        compound.func_74782_a("Inventory", field_71071_by.func_70442_a(new NBTTagList()));
        compound.func_74768_a("Dimension", field_71093_bK);
        compound.func_74782_a("ForgeCaps", serializeCaps(new NBTTagCompound(), true));
        return compound;
    }

    public void func_70020_e(NBTTagCompound compound) {
        field_71071_by.func_70443_b(compound.func_150295_c("Inventory", 10));
        field_71093_bK = compound.func_74762_e("Dimension");
        serializeCaps(compound.func_74775_l("ForgeCaps"), false);
    }
}
