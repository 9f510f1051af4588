/*
 * Maps each Constraints.Side to a small case number, so branching code can index this table by a
 * side's ordinal and switch on the resulting int.
 */
package org.ui.layout.constraint.builder;

import kotlin.Metadata;

@Metadata(k = 3, mv = {1, 1, 5}, bv = {1, 0, 1})

/* Lookup table used by switch statements over Constraints.Side. */
public final class AnchorSwitchMap {
    // Sized by the enum's value count and indexed by ordinal; any slot left unset keeps 0, which
    // matches no case.
    public static final int[] $SwitchMap$org$ui$layout$constraint$builder$Constraints$Side = new int[Constraints.Side.values().length];

    static {
        // Case numbers run 1 to 7 in this order; for example, TOP yields 3.
        $SwitchMap$org$ui$layout$constraint$builder$Constraints$Side[Constraints.Side.LEFT.ordinal()] = 1;
        $SwitchMap$org$ui$layout$constraint$builder$Constraints$Side[Constraints.Side.RIGHT.ordinal()] = 2;
        $SwitchMap$org$ui$layout$constraint$builder$Constraints$Side[Constraints.Side.TOP.ordinal()] = 3;
        $SwitchMap$org$ui$layout$constraint$builder$Constraints$Side[Constraints.Side.BOTTOM.ordinal()] = 4;
        $SwitchMap$org$ui$layout$constraint$builder$Constraints$Side[Constraints.Side.BASELINE.ordinal()] = 5;
        $SwitchMap$org$ui$layout$constraint$builder$Constraints$Side[Constraints.Side.START.ordinal()] = 6;
        $SwitchMap$org$ui$layout$constraint$builder$Constraints$Side[Constraints.Side.END.ordinal()] = 7;
    }
}
