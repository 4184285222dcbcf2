/*
 * Hooks Forge events to extend the player's inventory with scrollable extra lines held in the
 * IExpandedInventory capability. Item pickup runs in two stages: a lowest-priority check allows a
 * pickup when only the extra lines have room, then a highest-priority handler moves the items into
 * those lines. On the client, eligible container screens get a slider, an open button for
 * ContainerPlayer, and shift plus mouse wheel scrolling. Each of these goes through
 * changePosition, which updates local state and then tells the server. Other hooks resend
 * capability data on container open, login, dimension change and respawn, copy it on clone, and
 * turn it into drops on death.
 */
package ru.symevo.expandableinventory.registry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.gui.inventory.GuiContainerCreative;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ContainerPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;
import net.minecraftforge.event.entity.player.PlayerDropsEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.items.ItemStackHandler;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

import ru.symevo.expandableinventory.capability.ExpandedInventory;
import ru.symevo.expandableinventory.capability.IExpandedInventory;
import ru.symevo.expandableinventory.gui.GuiButtonOpenExpandedInventory;
import ru.symevo.expandableinventory.gui.GuiExpandedInventory;
import ru.symevo.expandableinventory.gui.GuiInventorySlider;
import ru.symevo.expandableinventory.packet.CMessageScrollInventory;
import ru.symevo.expandableinventory.utils.UpgradeType;
import ru.symevo.expandableinventory.utils.Utils;

public class ModListener {
    /**
     * Runs at LOWEST priority, so it sees the event after higher-priority handlers. It only acts
     * when field_72995_K of the entity's world is false and the player has at least one line and
     * the PICKUP upgrade. Every insertItem call here passes simulate true, so nothing is moved;
     * the only possible effect is setting the result to ALLOW.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public void onEntityItemPickup(EntityItemPickupEvent event){
        EntityItem item = event.getItem();
        if (event.getEntity() instanceof EntityPlayer && !event.getEntity().func_130014_f_().field_72995_K) {
            IExpandedInventory ei = ExpandedInventory.byPlayer(event.getEntityPlayer());
            if(ei.getLinesCount() > 0 && ei.hasUpgrade(UpgradeType.PICKUP)) {
                // The player's field_70462_a list is wrapped in an ItemStackHandler so that
                // ItemHandlerHelper can test insertion into it.
                ItemStackHandler playerInv = new ItemStackHandler(event.getEntityPlayer().field_71071_by.field_70462_a);
                ItemStack notPickuped = ItemHandlerHelper.insertItem(playerInv, item.func_92059_d(), true);
                // The lines are tried only when the main list takes none of the stack. Each line
                // receives whatever the previous one left, so the remainder shrinks along the
                // chain.
                if(notPickuped.func_190916_E() == item.func_92059_d().func_190916_E()) {
                    for (int i = 0; i < ei.getLinesCount(); i++) {
                        notPickuped = ItemHandlerHelper.insertItem(new ItemStackHandler(ei.getLine(i)), notPickuped, true);
                    }
                    // Example: the entity stack's func_190916_E is 10, the main list takes
                    // nothing, and the lines would take 4, leaving 6. Since 6 < 10, the pickup is
                    // allowed.
                    if(notPickuped.func_190916_E() < item.func_92059_d().func_190916_E()) {
                        event.setResult(Event.Result.ALLOW);
                    }
                }
            }
        }
    }

    /**
     * Runs at HIGHEST priority and does the real insertion (simulate false) of what the entity
     * still holds, into each line in order. It then moves the inserted amount from the entity's
     * stack onto the event's stack.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onPlayerPickupItem(PlayerEvent.ItemPickupEvent event){
        ItemStack oldNotPickuped = event.getOriginalEntity().func_92059_d();
        ItemStack notPickuped = oldNotPickuped;
        // Proceeds only when the entity's stack is not func_190926_b and the event stack is either
        // func_190926_b or matches it under ItemStack.func_179545_c. This keeps amounts of a
        // different item from being added to the event stack.
        if(!notPickuped.func_190926_b() && (event.getStack().func_190926_b() || ItemStack.func_179545_c(oldNotPickuped, event.getStack()))) {
            IExpandedInventory ei = ExpandedInventory.byPlayer(event.player);
            if (ei.getLinesCount() > 0 && ei.hasUpgrade(UpgradeType.PICKUP)) {
                for (int i = 0; i < ei.getLinesCount(); i++) {
                    notPickuped = ItemHandlerHelper.insertItem(new ItemStackHandler(ei.getLine(i)), notPickuped, false);
                }
                if (notPickuped.func_190916_E() < oldNotPickuped.func_190916_E()) {
                    // Example: the entity stack is at 10 and the event stack at 2, and the lines
                    // absorb 7, leaving 3. The event stack becomes 2 + (10 - 3) = 9 and the entity
                    // stack is set to 3.
                    event.getStack().func_190920_e(event.getStack().func_190916_E() + (oldNotPickuped.func_190916_E() - notPickuped.func_190916_E()));
                    event.getOriginalEntity().func_92059_d().func_190920_e(notPickuped.func_190916_E());
                }
            }
        }
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onGuiOpen(GuiOpenEvent event){
        // When a close request (a null screen) arrives while GuiExpandedInventory is showing, the
        // plain GuiInventory opens in its place, so closing the expanded screen returns to the
        // normal inventory.
        if(event.getGui() == null && Minecraft.func_71410_x().field_71462_r instanceof GuiExpandedInventory){
            event.setGui(new GuiInventory(Minecraft.func_71410_x().field_71439_g));
        }
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onGuiInit(GuiScreenEvent.InitGuiEvent.Post event){
        if(isCorrectGui(event.getGui())) {
            GuiContainer gc = (GuiContainer) event.getGui();
            boolean hasPlayerInventory = false;
            int x = 0;
            int y = Integer.MAX_VALUE;
            // Keeps the largest field_75223_e in x and the smallest field_75221_f in y over the
            // slots that isCorrectSlot accepts. The slider is then placed at x + 17, y - 1. y
            // starts at Integer.MAX_VALUE, so the first match always replaces it.
            for (Slot slot : gc.field_147002_h.field_75151_b) {
                if (isCorrectSlot(slot, Minecraft.func_71410_x().field_71439_g)) {
                    hasPlayerInventory = true;
                    if (slot.field_75223_e > x) {
                        x = slot.field_75223_e;
                    }
                    if (slot.field_75221_f < y) {
                        y = slot.field_75221_f;
                    }
                }
            }

            // Nothing is added when no such slot exists or the player has no lines.
            if (hasPlayerInventory) {
                IExpandedInventory inv = ExpandedInventory.byPlayer(Minecraft.func_71410_x().field_71439_g);
                if (inv.getLinesCount() > 0) {
                    int guiLeft = gc.getGuiLeft();
                    int guiTop = gc.getGuiTop();
                    event.getGui().field_146291_p = true;
                    event.getButtonList().add(new GuiInventorySlider(gc, 3467, guiLeft, guiTop, x + 17, y - 1, inv.getLinesCount() + 1, inv.getCurrentLine() + 1, value -> {
                        IExpandedInventory ei = ExpandedInventory.byPlayer(Minecraft.func_71410_x().field_71439_g);
                        changePosition(ei, value.intValue() - 1, true);
                    }));
                    // The open button is added only when the container is a ContainerPlayer.
                    if (gc.field_147002_h instanceof ContainerPlayer) {
                        event.getButtonList().add(new GuiButtonOpenExpandedInventory(guiLeft + gc.getXSize(), guiTop + y + 7 + 54));
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public void onContainerOpen(PlayerContainerEvent.Open e) {
        // Sends data at most once per opened container: up to 27 slots can match, but the first
        // match triggers sendDataUpdate and the loop stops.
        if(!e.getEntityPlayer().field_70170_p.field_72995_K) {
            for (Slot slot : e.getContainer().field_75151_b) {
                if (isCorrectSlot(slot, e.getEntityPlayer())) {
                    IExpandedInventory ei = ExpandedInventory.byPlayer(e.getEntityPlayer());
                    ei.sendDataUpdate();
                    break;
                }
            }
        }
    }

    @SubscribeEvent
    public void onAttachCapability(AttachCapabilitiesEvent<Entity> event){
        if(event.getObject() instanceof EntityPlayer){
            // Every EntityPlayer gets its own ExpandedInventory under the
            // expandableinventory:expanded-inventory key.
            event.addCapability(new ResourceLocation("expandableinventory", "expanded-inventory"), new ExpandedInventory((EntityPlayer) event.getObject()));
        }
    }

    @SubscribeEvent
    public void onJoinWorld(PlayerEvent.PlayerLoggedInEvent event){
        ExpandedInventory.byPlayer(event.player).sendDataUpdate();
    }

    @SubscribeEvent
    public void onChangeWorld(PlayerEvent.PlayerChangedDimensionEvent event){
        ExpandedInventory.byPlayer(event.player).sendDataUpdate();
    }

    @SubscribeEvent
    public void onPlayerClone(net.minecraftforge.event.entity.player.PlayerEvent.Clone event){
        // Copies the old player's capability into the new one by serializing it to NBT and reading
        // it back. The casts are needed because serializeNBT and deserializeNBT are called on
        // ExpandedInventory; they throw ClassCastException if byPlayer returns another
        // IExpandedInventory.
        ExpandedInventory newInv = (ExpandedInventory) ExpandedInventory.byPlayer(event.getEntityPlayer());
        ExpandedInventory oldInv = (ExpandedInventory) ExpandedInventory.byPlayer(event.getOriginal());
        newInv.deserializeNBT(oldInv.serializeNBT());
    }

    @SubscribeEvent
    public void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent e) {
        if(!e.player.field_70170_p.field_72995_K) {
            IExpandedInventory inv = ExpandedInventory.byPlayer(e.player);
            inv.sendDataUpdate();
        }
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent(priority = EventPriority.HIGH)
    public void onMouse(GuiScreenEvent.MouseInputEvent.Pre event){
        // LWJGL's getDWheel reports wheel movement since its previous call and resets it, so it is
        // read once up front. Scrolling is ignored while mouse button 0 or 1 is held.
        int dw = Mouse.getDWheel();
        if(dw != 0 && !Mouse.isButtonDown(0) && !Mouse.isButtonDown(1)) {
            Minecraft mc = Minecraft.func_71410_x();
            if(isCorrectGui(mc.field_71462_r)) {
                GuiContainer gc = (GuiContainer) mc.field_71462_r;
                // Scrolling applies only with left shift held and the cursor over one of the
                // player's main-inventory slots.
                if (Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) && gc.getSlotUnderMouse() != null && isCorrectSlot(gc.getSlotUnderMouse(), mc.field_71439_g)) {
                    IExpandedInventory inv = ExpandedInventory.byPlayer(Minecraft.func_71410_x().field_71439_g);
                    // A negative delta moves to the next line and a positive one to the previous
                    // line, each only if canMoveDown or canMoveUp allows it. Animation is off
                    // here, unlike with the slider.
                    if (dw < 0) {
                        if (inv.canMoveDown())
                            changePosition(inv, inv.getCurrentLine() + 1, false);
                    } else {
                        if (inv.canMoveUp())
                            changePosition(inv, inv.getCurrentLine() - 1, false);
                    }

                    // The event is cancelled whenever the shift and slot checks passed, even if
                    // the line did not change, so the screen's own wheel handling does not also
                    // run.
                    event.setCanceled(true);
                }
            }
        }
    }

    @SubscribeEvent(priority = EventPriority.HIGH)
    public void onPlayerDeath(PlayerDropsEvent event) {
        // Drops are added only when field_72995_K is false, the keepInventory game rule is off,
        // and func_175149_v is false for the player. HIGH priority adds these drops to the list
        // before lower-priority handlers see it.
        if(!event.getEntity().field_70170_p.field_72995_K && !event.getEntity().field_70170_p.func_82736_K().func_82766_b("keepInventory") && !event.getEntityPlayer().func_175149_v())
            dropItems(event.getEntityPlayer(), event.getDrops());
    }

    /**
     * Has two modes. If the inventory is not grabbed, all its contents go into one DROP_BOX or
     * REINFORCED_DROP_BOX item, whose NBT records owner name, UUID, the Glowing and Private flags,
     * the items and their Size. Otherwise each non-empty stack is dropped loose.
     */
    private void dropItems(EntityPlayer player, List<EntityItem> drops) {
        IExpandedInventory inv = ExpandedInventory.byPlayer(player);
        if(!inv.isGrabbed()) {
            boolean reinforcedBox = inv.hasUpgrade(UpgradeType.REINFORCEMENT);
            ItemStack box = new ItemStack(reinforcedBox ? ModItems.REINFORCED_DROP_BOX : ModItems.DROP_BOX);
            NBTTagCompound tags = new NBTTagCompound();
            box.func_77982_d(tags);
            tags.func_74778_a("Owner", player.func_70005_c_());
            tags.func_186854_a("OwnerUUID", player.func_110124_au());
            tags.func_74757_a("Glowing", inv.hasUpgrade(UpgradeType.GLOWING));
            tags.func_74757_a("Private", inv.hasUpgrade(UpgradeType.SOULBOUND));

            NBTTagList items = new NBTTagList();
            int size = Utils.writeInventoryToNBT(inv, items);
            tags.func_74782_a("Items", items);
            tags.func_74768_a("Size", size);
            // The box is dropped and the inventory cleared only when Utils.writeInventoryToNBT
            // reports a size above zero, so an empty inventory yields no box.
            if(size > 0) {
                drops.add(Utils.dropItemStackFromPlayer(player, box));
                inv.clear();
            }
        } else {
            // Stacks are gathered first, and the inventory is cleared before the drop entities are
            // created from them.
            ArrayList<ItemStack> items = new ArrayList<>();
            Utils.iterateInventory(inv, (stack, line, pos) -> {
                if(!stack.func_190926_b()) items.add(stack);
            });

            if(!items.isEmpty()) {
                inv.clear();
                for (ItemStack stack : items) {
                    drops.add(Utils.dropItemStackFromPlayer(player, stack));
                }
            }
        }
    }

    private static boolean isCorrectGui(GuiScreen gui) {
        // Accepts any GuiContainer except the creative screen and GuiExpandedInventory, so the
        // slider and wheel scrolling both skip those two.
        return gui instanceof GuiContainer && !(gui instanceof GuiContainerCreative) && !(gui instanceof GuiExpandedInventory);
    }

    // Main player inventory slots, hotbar excluded
    private static boolean isCorrectSlot(Slot slot, EntityPlayer player) {
        // Compares field_75224_c by identity with the player's field_71071_by, so slots at the
        // same indices in another inventory never match. Indices 9 to 35 give 27 slots.
        return slot.field_75224_c == player.field_71071_by && slot.getSlotIndex() >= 9 && slot.getSlotIndex() < 36;
    }

    /**
     * Updates the local capability first, keeping its line count and upgrades and changing only
     * the current line and animation flag. It then sends the chosen line to the server in a
     * CMessageScrollInventory.
     */
    private static void changePosition(IExpandedInventory ei, int line, boolean animation) {
        ei.setClientData(ei.getLinesCount(), line, animation, ei.getUpgrades());
        ModNetworkHandler.network.sendToServer(new CMessageScrollInventory(line));
    }
}
