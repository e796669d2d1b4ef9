// Stand-in: androidx.arch.core TaskExecutor (R8 name) without its abstract methods, for dead app/threading code
package a2;

public abstract class a_2 {
}
