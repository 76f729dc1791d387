/*
 * Describes one alarm built in a fluent style. The module and code are fixed by the constructor;
 * category, message and params are mutable fields that the withX methods set, each returning this
 * so calls chain. toString joins all five into one line, and categories come only from
 * Category.of.
 */
package unnamed;

import java.util.Map;

/** One abnormal-behaviour alarm: its module and code, category, message and parameters. */
public class AlarmEvent {
    public final String module;
    public final int code;
    /**
     * Null until withCategory is called; toString then prints an empty name in its place.
     */
    public Category category;
    public String message;
    public Map<String, String> params;

    public AlarmEvent(String module, int code) {
        this.module = module;
        this.code = code;
    }

    public AlarmEvent withParams(Map<String, String> params) {
        this.params = params;
        // Returns the same instance rather than a copy, so a chain such as new AlarmEvent("im",
        // 3).withParams(p).withMessage("m") fills one object.
        return this;
    }

    public AlarmEvent withCategory(Category category) {
        this.category = category;
        return this;
    }

    public AlarmEvent withMessage(String message) {
        this.message = message;
        return this;
    }

    @Override
    public String toString() {
        // With no category, message or params this gives "im/3  null null" for module "im" and
        // code 3: two spaces where the category name would be, and null for the unset fields.
        return module + "/" + code + " " + (category != null ? category.name : "") + " " + message + " " + params;
    }

    public static final class Category {
        public final String name;

        /**
         * Private, so of is the only way to get a Category.
         */
        private Category(String name) {
            this.name = name;
        }

        /**
         * Makes a new instance on each call and defines no equals, so two categories of the same
         * name are different objects when compared with ==.
         */
        public static Category of(String name) {
            return new Category(name);
        }
    }
}
