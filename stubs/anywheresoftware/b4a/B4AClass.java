// Replacement of the B4A runtime's B4AClass: a class module, which keeps the BA it runs in.
package anywheresoftware.b4a;

public interface B4AClass {
    abstract class ImplB4AClass implements B4AClass {
        protected BA ba;
    }
}
