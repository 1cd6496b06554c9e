package com.mirabex.parakod.enums;

/**
 * How a campaign's progress is drawn on its detail screen (the status answer's chart type): a
 * continuous ruler (type1, type2), a discrete one (type3), both (type4), the reward alone (type5)
 * or one ruler per chart item (type7).
 */
public enum CampaignChartType {
    type1,
    type2,
    type3,
    type4,
    type5,
    type6,
    type7
}
