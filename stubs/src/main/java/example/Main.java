// The example: plays the game's part around the mod. Loads the mod through the stand-in loader, makes the
// world, logs a player in, then runs one command a line from standard input and prints what it changed.
package example;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.m4thg33k.tombmanygraves.TombManyGraves;
import com.m4thg33k.tombmanygraves.api.TempInventory;

import mezz.jei.ModRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

import ru.symevo.expandableinventory.ExpandableInventory;
import ru.symevo.expandableinventory.capability.ExpandedInventory;
import ru.symevo.expandableinventory.capability.IExpandedInventory;
import ru.symevo.expandableinventory.gui.GuiButtonOpenExpandedInventory;
import ru.symevo.expandableinventory.gui.GuiInventorySlider;
import ru.symevo.expandableinventory.registry.ModItems;
import ru.symevo.expandableinventory.utils.UpgradeType;

public class Main {
    private static ModRegistry jei;
    private static TombManyGraves graves;

    public final MinecraftServer server;

    /** Loads the mod once for this JVM, then makes a world and logs Steve in. */
    public Main(boolean dedicated, boolean withGraves) throws Exception {
        if (Loader.instance() == null) {
            Loader loader = Loader.load(new File(Main.class.getProtectionDomain().getCodeSource().getLocation().toURI()), dedicated ? Side.SERVER : Side.CLIENT);
            if (!dedicated) jei = ModRegistry.start(loader.getClasses());
        }
        if (graves != null) graves.stop();
        graves = withGraves ? TombManyGraves.start() : null;
        server = new MinecraftServer(dedicated);
        server.login("Steve");
        server.tick();
    }

    public static void main(String[] args) throws Exception {
        List<String> options = Arrays.asList(args);
        Main main = new Main(options.contains("server"), options.contains("graves"));
        System.out.println("Loaded " + Loader.instance().getModIds() + " on the " + Loader.instance().getSide() + " side; Steve logged in.");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.trim().isEmpty()) System.out.print(main.run(line.trim()));
        }
    }

    /** Runs one command, ticks, and returns its output followed by the state lines it changed. */
    public String run(String line) {
        String[] a = line.split("\\s+");
        Set<String> before = state();
        StringBuilder out = new StringBuilder();
        try {
            command(a, out);
        } catch (NumberFormatException | IndexOutOfBoundsException e) {
            out.append("Bad arguments for ").append(a[0]).append(": ").append(e.getMessage()).append('\n');
        }
        if (!a[0].equals("tick")) server.tick();
        if (!a[0].equals("show")) {
            for (String s : state())
                if (!before.contains(s)) out.append("  ").append(s).append('\n');
        }
        return out.toString();
    }

    private void command(String[] a, StringBuilder out) {
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayer sp = server.player;
        List<String> needsClient = Arrays.asList("tooltip", "inventory", "wheel", "slider", "button", "close");
        // Minecraft.func_71410_x() gives null here when the world was started as a dedicated
        // server. In the game, a dedicated server has no client classes at all, so the client-only
        // commands are turned away before any of them reach the client.
        if (mc == null && needsClient.contains(a[0])) {
            out.append("There is no client: this is a dedicated server.\n");
            return;
        }
        switch (a[0]) {
            case "show":
                state().forEach(s -> out.append(s).append('\n'));
                break;
            case "items":
                for (Item item : ForgeRegistries.ITEMS.getValuesCollection()) {
                    if (!item.getRegistryName().func_110624_b().equals(ExpandableInventory.MODID)) continue;
                    out.append(item.getRegistryName()).append(" \"").append(new ItemStack(item).func_82833_r()).append("\" tab ")
                            .append(item.func_77640_w() == null ? "none" : net.minecraft.client.resources.I18n.func_135052_a(item.func_77640_w().func_78024_c()))
                            .append(", model ").append(!ModelLoader.MODELS.containsKey(item) ? "none" : ModelLoader.hasModel(item) ? "found" : "missing").append('\n');
                }
                out.append("tab icon: ").append(ExpandableInventory.creativeTab.func_151244_d()).append('\n');
                break;
            case "recipes":
                GameRegistry.RECIPES.forEach((name, r) -> {
                    out.append(name).append(" -> ").append(r.output).append('\n');
                    r.rows.forEach(row -> out.append("    ").append(row).append('\n'));
                });
                break;
            case "give":
                Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(a[1]));
                if (item == null) {
                    out.append("Unknown item: ").append(a[1]).append('\n');
                    return;
                }
                ItemStack stack = new ItemStack(item, a.length > 2 ? Integer.parseInt(a[2]) : 1, a.length > 3 ? Integer.parseInt(a[3]) : 0);
                out.append(sp.field_71071_by.func_70441_a(stack) ? "Given." : "No room.").append('\n');
                break;
            case "use":
                int hotbarSlot = Integer.parseInt(a[1]);
                if (hotbarSlot < 0 || hotbarSlot > 8) throw new IndexOutOfBoundsException("hotbar slots are 0-8, not " + hotbarSlot);
                for (EntityPlayer p : mc == null ? new EntityPlayer[]{sp} : new EntityPlayer[]{mc.field_71439_g, sp}) {
                    p.field_71071_by.field_70461_c = hotbarSlot;
                    out.append(p == sp ? "server: " : "client: ").append(p.useItem(EnumHand.MAIN_HAND)).append('\n');
                }
                break;
            case "tooltip":
                ItemStack held = mc.field_71439_g.field_71071_by.func_70301_a(Integer.parseInt(a[1]));
                List<String> lines = new ArrayList<>();
                if (!held.func_190926_b()) held.func_77973_b().func_77624_a(held, mc.field_71441_e, lines, null);
                out.append(held.func_190926_b() ? "-" : held.func_82833_r()).append('\n');
                lines.forEach(l -> out.append("    ").append(l).append('\n'));
                break;
            case "inventory":
                mc.func_147108_a(new GuiInventory(mc.field_71439_g));
                break;
            case "wheel":
                if (!(mc.field_71462_r instanceof GuiContainer)) {
                    out.append("No container screen is open.\n");
                    return;
                }
                GuiContainer gc = (GuiContainer) mc.field_71462_r;
                for (Slot slot : gc.field_147002_h.field_75151_b) {
                    if (slot.field_75224_c == mc.field_71439_g.field_71071_by && slot.getSlotIndex() == 9) {
                        int x = gc.getGuiLeft() + slot.field_75223_e + 8, y = gc.getGuiTop() + slot.field_75221_f + 8;
                        // LWJGL 2's Keyboard and Mouse only report input from the real devices and
                        // have no way to inject it. Keyboard.setKeyDown and Mouse.setEvent exist
                        // only in the stubbed classes. They let this command hold shift and turn
                        // the wheel over the slot, then have the screen read that input.
                        Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, true);
                        Mouse.setCursorPosition(x, y);
                        gc.func_73863_a(x, y, 1.0F);
                        Mouse.setEvent(a[1].equals("down") ? -120 : 120, -1, false);
                        gc.func_146269_k();
                        Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, false);
                        return;
                    }
                }
                out.append("The screen shows no main inventory slot.\n");
                break;
            case "slider":
                GuiButton slider = button(mc.field_71462_r, GuiInventorySlider.class);
                if (slider == null) {
                    out.append("The screen has no slider.\n");
                    return;
                }
                double step = (slider.field_146121_g - 2) / (double) (ExpandedInventory.byPlayer(mc.field_71439_g).getLinesCount() + 1);
                click(mc.field_71462_r, slider.field_146128_h + 4, slider.field_146129_i + 1 + (int) (step * Integer.parseInt(a[1]) + step / 2));
                break;
            case "button":
                GuiButton open = button(mc.field_71462_r, GuiButtonOpenExpandedInventory.class);
                if (open == null) out.append("The screen has no open button.\n");
                else click(mc.field_71462_r, open.field_146128_h + 5, open.field_146129_i + 5);
                break;
            case "shift":
                out.append("Moved: " + sp.field_71070_bA.func_82846_b(sp, Integer.parseInt(a[1]))).append('\n');
                break;
            case "close":
                mc.field_71439_g.func_71053_j();
                break;
            case "drop":
                Item dropped = ForgeRegistries.ITEMS.getValue(new ResourceLocation(a[1]));
                if (dropped == null) out.append("Unknown item: ").append(a[1]).append('\n');
                else server.world.func_72838_d(new EntityItem(server.world, sp.field_70165_t, sp.field_70163_u, sp.field_70161_v, new ItemStack(dropped, a.length > 2 ? Integer.parseInt(a[2]) : 1)));
                break;
            case "pickup":
                for (Entity e : new ArrayList<>(server.world.field_72996_f))
                    if (e instanceof EntityItem) ((EntityItem) e).func_70100_b_(sp);
                break;
            case "tick":
                for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) server.tick();
                break;
            case "water":
                server.world.field_72996_f.forEach(e -> e.field_70171_ac = true);
                break;
            case "die":
                // MinecraftServer.respawn, changeDimension, login, logout and tick are methods of
                // the stubbed server only; Minecraft's own MinecraftServer has none of them.
                server.respawn();
                break;
            case "set":
                if (a[1].equals("spectator")) sp.spectator = Boolean.parseBoolean(a[2]);
                else server.world.func_82736_K().func_82764_b(a[1], a[2]);
                break;
            case "dimension":
                server.changeDimension();
                break;
            case "relog":
                out.append("Saved ").append(sp.func_70005_c_()).append(": ").append(server.logout()).append('\n');
                server.login(a.length > 1 ? a[1] : sp.func_70005_c_());
                break;
            case "jei":
                if (jei == null) out.append("JEI runs on the client only.\n");
                else jei.ingredientInfo.forEach((k, v) -> out.append(k).append(": ").append(String.join(" ", v)).append('\n'));
                break;
            case "grave":
            case "restore":
                if (graves == null) out.append("The graves mod is not loaded (start with the argument graves).\n");
                else if (a[0].equals("restore")) graves.restore(sp, a.length > 1 && a[1].equals("force"));
                else for (Map.Entry<String, TempInventory> g : graves.grave.entrySet()) {
                    out.append(g.getKey()).append(": ").append(g.getValue().func_70302_i_()).append(" slots\n");
                    for (int i = 0; i < g.getValue().func_70302_i_(); i++)
                        if (!g.getValue().func_70301_a(i).func_190926_b()) out.append("    ").append(i).append(": ").append(g.getValue().func_70301_a(i)).append('\n');
                }
                break;
            default:
                out.append("Unknown command: ").append(a[0]).append('\n');
        }
    }

    private static GuiButton button(GuiScreen screen, Class<?> type) {
        if (screen == null) return null;
        for (GuiButton b : screen.field_146292_n)
            if (type.isInstance(b)) return b;
        return null;
    }

    /** Draws the screen with the mouse there, as each frame does, then presses and releases the left button. */
    private static void click(GuiScreen screen, int x, int y) {
        Mouse.setCursorPosition(x, y);
        screen.func_73863_a(x, y, 1.0F);
        Mouse.setEvent(0, 0, true);
        screen.func_146269_k();
        Mouse.setEvent(0, 0, false);
        screen.func_146269_k();
    }

    /** The state `show` prints, one fact a line. */
    public Set<String> state() {
        Set<String> s = new LinkedHashSet<>();
        EntityPlayer sp = server.player;
        IExpandedInventory inv = ExpandedInventory.byPlayer(sp);
        List<String> upgrades = new ArrayList<>();
        for (UpgradeType t : UpgradeType.values())
            if (inv.hasUpgrade(t)) upgrades.add(t.name());
        s.add("server " + sp.func_70005_c_() + ": lines " + inv.getLinesCount() + ", current line " + inv.getCurrentLine() + ", last expander " + (inv.getNextExpander() - 1) + ", upgrades " + upgrades + ", dimension " + sp.field_71093_bK);
        rows(s, "server", sp);
        for (int l = 0; l < inv.getLinesCount(); l++) s.add("server line " + l + ": " + inv.getLine(l));
        s.add("server window: " + sp.field_71070_bA.getClass().getSimpleName() + ", " + sp.field_71070_bA.field_75151_b.size() + " slots");
        List<Slot> slots = sp.field_71070_bA.field_75151_b;
        for (int r = 0; r * 9 < slots.size() && sp.field_71070_bA != sp.field_71069_bz; r++) {
            List<ItemStack> row = new ArrayList<>();
            for (int i = r * 9; i < r * 9 + 9; i++) row.add(slots.get(i).func_75211_c());
            s.add("server window row " + (r + 1) + ": " + row);
        }
        Minecraft mc = Minecraft.func_71410_x();
        if (mc == null) {
            s.add("client: none (dedicated server)");
        } else {
            EntityPlayer cp = mc.field_71439_g;
            IExpandedInventory ci = ExpandedInventory.byPlayer(cp);
            s.add("client: lines " + ci.getLinesCount() + ", current line " + ci.getCurrentLine() + ", CLIENT_LAST_EXPANDER " + ExpandedInventory.CLIENT_LAST_EXPANDER + ", CLIENT_UPGRADES " + ExpandedInventory.CLIENT_UPGRADES);
            rows(s, "client", cp);
            Container cc = cp.field_71070_bA;
            boolean same = cc.field_75151_b.size() == slots.size();
            for (int i = 0; same && i < slots.size(); i++)
                same = String.valueOf(cc.field_75151_b.get(i).func_75211_c()).equals(String.valueOf(slots.get(i).func_75211_c()));
            s.add("client window: " + cc.getClass().getSimpleName() + ", " + cc.field_75151_b.size() + " slots, same items as the server's: " + same);
            if (mc.field_71462_r instanceof GuiContainer) {
                GuiContainer gc = (GuiContainer) mc.field_71462_r;
                s.add("screen: " + gc.getClass().getSimpleName() + " " + gc.getXSize() + "x" + gc.getYSize() + " at " + gc.getGuiLeft() + "," + gc.getGuiTop());
            } else {
                s.add("screen: " + (mc.field_71462_r == null ? "none" : mc.field_71462_r.getClass().getSimpleName()));
            }
            if (mc.field_71462_r != null) {
                for (GuiButton b : mc.field_71462_r.field_146292_n) {
                    String more = b instanceof GuiInventorySlider ? ", " + field(b, "positionsCount") + " positions, at position " + field(b, "position") : "";
                    s.add("button: " + b.getClass().getSimpleName() + " at " + b.field_146128_h + "," + b.field_146129_i + " size " + b.field_146120_f + "x" + b.field_146121_g + more);
                }
            }
            s.add("client last sound: " + cp.lastSound);
        }
        int n = 0;
        for (Entity e : server.world.field_72996_f) {
            if (!(e instanceof EntityItem)) continue;
            EntityItem ei = (EntityItem) e;
            s.add("entity " + n++ + ": " + ei.func_92059_d() + ", glowing " + ei.func_184202_aL() + ", invulnerable " + ei.func_190530_aW() + ", lifespan " + ei.lifespan + ", motionY " + String.format("%.2f", ei.field_70181_x) + (ei.func_174874_s() ? ", pickup delay" : ""));
        }
        return s;
    }

    private static void rows(Set<String> s, String side, EntityPlayer p) {
        for (int r = 1; r <= 3; r++) s.add(side + " row " + r + ": " + p.field_71071_by.field_70462_a.subList(r * 9, r * 9 + 9));
        s.add(side + " hotbar: " + p.field_71071_by.field_70462_a.subList(0, 9) + ", current slot " + p.field_71071_by.field_70461_c);
    }

    private static Object field(Object o, String name) {
        try {
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            return "?";
        }
    }
}
