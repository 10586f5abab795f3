package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for Kawa's Symbol: a name interned to one object, so that symbols compare by identity
 * and serve as the keys of the form and global-var environments.
 */
public final class Symbol {
   private static final ConcurrentHashMap<String, Symbol> table = new ConcurrentHashMap<>();
   private final String name;

   private Symbol(String name) {
      this.name = name;
   }

   public static Symbol valueOf(String name) {
      return table.computeIfAbsent(name, Symbol::new);
   }

   public String toString() {
      return this.name;
   }
}
