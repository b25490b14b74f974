// Stands in for the R8-outlined sum of one SHA-1 round: rotl(a,5) + f(b,c,d), plus the schedule word, the round constant and e.
package crypto.digest;

final class Sha1Step {
    private Sha1Step() {
    }

    static int step(int mixed, int word, int constant, int e) {
        return mixed + word + constant + e;
    }
}
