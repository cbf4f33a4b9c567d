// Stand-in for the type `suspend PlatformTextInputSessionScope.() -> Nothing` (minified name used by the code); type only.
package w;

public interface e_2 {
}
