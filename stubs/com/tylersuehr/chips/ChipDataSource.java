// Stand-in for com.tylersuehr.chips.ChipDataSource (library com.tylersuehr:chips, not served here):
// the chips selected in one ChipsInputLayout; observers hear of every change.
package com.tylersuehr.chips;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds only the selected chips, without the list of chips to filter and suggest from that the
 * library's data source keeps.
 */
public class ChipDataSource {
    public interface ChangeObserver {
        void onChipDataSourceChanged();
    }

    private final List<Chip> selected = new ArrayList<>();
    private final List<ChangeObserver> observers = new ArrayList<>();

    public List<Chip> getSelectedChips() {
        return Collections.unmodifiableList(selected);
    }

    public void addChangeObserver(ChangeObserver observer) {
        if (!observers.contains(observer)) observers.add(observer);
    }

    void addSelectedChip(Chip chip) {
        selected.add(chip);
        notifyChanged();
    }

    void removeSelectedChip(Chip chip) {
        if (selected.remove(chip)) notifyChanged();
    }

    void clearSelectedChips() {
        if (selected.isEmpty()) return;
        selected.clear();
        notifyChanged();
    }

    private void notifyChanged() {
        for (ChangeObserver observer : new ArrayList<>(observers)) observer.onChipDataSourceChanged();
    }
}
