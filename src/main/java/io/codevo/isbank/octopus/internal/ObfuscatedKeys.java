/*
 * Four package-private encrypted string constants. keyD is many times longer than the other three.
 */
package io.codevo.isbank.octopus.internal;

final class ObfuscatedKeys {
  /**
   * Each value is created when the class loads and can only be read through decrypt(). Because the
   * field type is raw, callers must cast the result.
   */
  static final EncryptedString keyA = new EncryptedString<>("r2SL8o/BQU489FaG95/1uTJWZkiPtm+44KBhma86Of7T+p70TF8kLwqGHIb11A==", 0);
  static final EncryptedString keyB = new EncryptedString<>("l3iefbfdVMEE6HYe4sL9Mg1YEMOtpmc88rk2AoUoPH/8", 0);
  static final EncryptedString keyC = new EncryptedString<>("LtMFBQ52z7m9Q/VdfGliRLW3i7sUDfxEMg==", 0);
  static final EncryptedString keyD = new EncryptedString<>("rttm8I5+rEw8OZjzyEIAtSf+i0eBA5f72w/QirCNnDRkPcxvP+jrS0lL4JCTDmrfJZ+OSo4JgrrhH4yCrpqJ1dkKT+NG0twiZyr2hOFhA7B//tVbziGftOwexqKugdOZnQpF4lD8xS1nKuiQvUIFtTX6wWqQBt605h/QjLeOifjGGwXKTfLILC0K6IvnDlq1P/vXRIkJ3rT4C4yivZ7O798fUtJK4ckoLWXwgf1qBrET9stPoR2AueEYw5e3hcnttlZK6EbhwyAtZfuP/XoPuiWx106TQ6Ss+B7GoqyYxuCYCkXiUPzFLWco947nawSgf+3AWM45iaXtH+ORrIve7bZaSuhG4cMgLWX5kOMgOLEi8NBZgwiDmOkVw4S7mIn+0x9k9GHhySg9LsqF4GEfpjL61l/gLZG77AnNirrExunGRWr2Uv/FKig/8Y/9Xgu3Ov7CTq0MnrTvHtDNuY/Ty9MYRPNQ8Mk6DyTqoeN+Br0y/tFCjwOE1b4YzY7wi8n9xARC4gz6wj0sOfaB/yAFp3/F3EyPGZX75hrWiqiP4fbEAGroRsDcLCoi+Yz6dA+gUbfERYQfn7zsVdSKu52J1dcSRPNW2sIvJSrsheEgGrUj7MBijg6coOwe1uP7i8n9xARC4gzy3DlnCvuU+ngDoCjLzVmFDJT7+wLRl7uH6vjfBV+GAfLCLTsk8YS9eAOxJrHpSpkChaHBFcSPv57C65gCReBO8tgsPUutg/xjRLU/+9dEiQnevOYPx5Gwi8u32RgF3Fv0wz0sZfaB52ccsRfw10CzFIOh7Rbxhqycwus=", 0);
}
