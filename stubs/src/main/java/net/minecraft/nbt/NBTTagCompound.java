// Stand-in of Minecraft's NBTTagCompound: named values, missing ones read as the game's defaults.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class NBTTagCompound extends NBTBase {
    private final Map<String, Object> values = new LinkedHashMap<>();

    private Number number(String key) {
        Object value = values.get(key);
        return value instanceof Number ? (Number) value : 0;
    }

    public void func_74768_a(String key, int value) {
        values.put(key, value);
    }

    public int func_74762_e(String key) {
        return number(key).intValue();
    }

    public void func_74777_a(String key, short value) {
        values.put(key, value);
    }

    public short func_74765_d(String key) {
        return number(key).shortValue();
    }

    public void func_74774_a(String key, byte value) {
        values.put(key, value);
    }

    public byte func_74771_c(String key) {
        return number(key).byteValue();
    }

    public void func_74772_a(String key, long value) {
        values.put(key, value);
    }

    public long func_74763_f(String key) {
        return number(key).longValue();
    }

    public void func_74757_a(String key, boolean value) {
        func_74774_a(key, (byte) (value ? 1 : 0));
    }

    public boolean func_74767_n(String key) {
        return func_74771_c(key) != 0;
    }

    public void func_74778_a(String key, String value) {
        values.put(key, value);
    }

    public String func_74779_i(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : "";
    }

    public void func_186854_a(String key, UUID uuid) {
        func_74772_a(key + "Most", uuid.getMostSignificantBits());
        func_74772_a(key + "Least", uuid.getLeastSignificantBits());
    }

    public UUID func_186857_a(String key) {
        return new UUID(func_74763_f(key + "Most"), func_74763_f(key + "Least"));
    }

    public void func_74782_a(String key, NBTBase tag) {
        values.put(key, tag);
    }

    public NBTBase func_74781_a(String key) {
        Object value = values.get(key);
        return value instanceof NBTBase ? (NBTBase) value : null;
    }

    public NBTTagCompound func_74775_l(String key) {
        NBTBase tag = func_74781_a(key);
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    /** The list under key when its elements are of the given type (10: compounds), else a new empty one. */
    public NBTTagList func_150295_c(String key, int type) {
        // Any type other than 10 always gives a new empty list in this stub, and the stored list's
        // element type is never checked; the game returns a stored list whose elements match the
        // requested type.
        NBTBase tag = func_74781_a(key);
        return tag instanceof NBTTagList && type == 10 ? (NBTTagList) tag : new NBTTagList();
    }

    public boolean func_74764_b(String key) {
        return values.containsKey(key);
    }

    @Override
    public byte func_74732_a() {
        return 10;
    }

    @Override
    public NBTTagCompound func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        values.forEach((k, v) -> copy.values.put(k, v instanceof NBTBase ? ((NBTBase) v).func_74737_b() : v));
        return copy;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        values.forEach((k, v) -> {
            if (sb.length() > 1) sb.append(',');
            sb.append(k).append(':');
            // Quotes and backslashes inside strings, and keys with unusual characters, are not
            // escaped in this stub, unlike the game's output.
            if (v instanceof String) sb.append('"').append(v).append('"');
            else sb.append(v).append(v instanceof Byte ? "b" : v instanceof Short ? "s" : v instanceof Long ? "L" : "");
        });
        return sb.append('}').toString();
    }
}
