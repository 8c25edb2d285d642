// Stand-in for the Play Services fitness listener remover, which no unnamed file holds.
package unnamed;

interface Remover {
    void remove();
}
