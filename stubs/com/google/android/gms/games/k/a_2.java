// Stand-in for the games service's score submission data.
package com.google.android.gms.games.k;

public final class a_2 {
}
