/*
 * Runs one of many small actions, chosen by the kind byte fixed at construction, on whatever
 * payload was assigned before computeHash is called. Most kinds cast the payload to a record type
 * and combine a fixed list of its fields with Objects.hash. The key kinds hand the payload to the
 * matching key type's computeHash, while kinds 2 and 3 change state instead and return Unit. The
 * payload must match the kind, because each branch casts it and a mismatch raises
 * ClassCastException.
 */
package unnamed;

import java.util.Objects;
import kotlin.Unit;

public final class HashCodeComputer implements Computable {
    public final byte kind;
    /**
     * Must be set before computeHash runs. It is read once into a local, so every branch works on
     * the same reference.
     */
    public Object payload;

    /**
     * The kind never changes after construction, so one instance always runs the same branch.
     */
    public HashCodeComputer(byte kind) {
        this.kind = kind;
    }
    @Override public final Object computeHash() {
        // Returned by the action branches, which produce no hash.
        Unit it = Unit.INSTANCE;
        Object obj = this.payload;
        switch (kind) {
            case 0: {
                TextStyle it_ = (TextStyle) obj;
                // Objects.hash is order-sensitive. It starts from 1 and, for each field,
                // multiplies the running value by 31 and adds the field's hash, with null fields
                // counting as 0. Reordering or adding fields therefore changes every hash these
                // records produce.
                return Objects.hash(it_.family, it_.size, it_.weight, it_.style);
            }
            case 1: {
                ImageSpec it_ = (ImageSpec) obj;
                // If width, height and quality are ints 2, 3 and 4, the fold gives 31 + 2 = 33,
                // then 33 * 31 + 3 = 1026, then 1026 * 31 + 4 = 31810.
                return Objects.hash(it_.width, it_.height, it_.quality);
            }
            case 2: {
                ClockController clockController = (ClockController) obj;
                // A null controller is skipped here, whereas the hashing branches dereference the
                // payload and throw NullPointerException on null.
                if (clockController != null) clockController.setActive(true);
                return it;
            }
            case 3: {
                ToggleState toggleState = (ToggleState) obj;
                // Writes the inverse of the enabled flag into the state holder; the state's
                // current value is not read.
                toggleState.state.setValue(!toggleState.enabled);
                return it;
            }
            case 4: {
                SettingsRecord it_ = (SettingsRecord) obj;
                return Objects.hash(it_.id, it_.name, it_.theme, it_.language, it_.fontScale, it_.notificationsEnabled,
                        it_.soundEnabled, it_.vibrationEnabled, it_.syncEnabled, it_.updatedAt, it_.version);
            }
            case 5:
                // Key kinds do no hashing of their own and return whatever the key type's
                // computeHash yields for the payload.
                return ((SettingsRecord.SettingsKey) null).computeHash((SettingsRecord.SettingsKey) obj);
            case 6: {
                SettingsRecord.SettingsEntry it_ = (SettingsRecord.SettingsEntry) obj;
                return Objects.hash(it_.key, it_.value, it_.type, it_.updatedAt);
            }
            case 7:
                return ((SettingsRecord.SettingsEntry.SettingsEntryKey) null)
                        .computeHash((SettingsRecord.SettingsEntry.SettingsEntryKey) obj);
            case 8: {
                AlbumRecord it_ = (AlbumRecord) obj;
                return Objects.hash(it_.id, it_.title, it_.description, it_.coverUri, it_.itemCount, it_.createdAt,
                        it_.updatedAt, it_.ownerId);
            }
            case 9:
                return ((AlbumRecord.AlbumKey) null).computeHash((AlbumRecord.AlbumKey) obj);
            case 10: {
                TagRecord it_ = (TagRecord) obj;
                return Objects.hash(it_.id, it_.label, it_.color);
            }
            case 11: {
                NoteRecord it_ = (NoteRecord) obj;
                return Objects.hash(it_.id, it_.title, it_.body, it_.createdAt);
            }
            case 12: {
                ProfileRecord it_ = (ProfileRecord) obj;
                return Objects.hash(it_.id, it_.username, it_.displayName, it_.avatarUri, it_.bio, it_.createdAt,
                        it_.updatedAt);
            }
            case 13: {
                PhotoRecord it_ = (PhotoRecord) obj;
                return Objects.hash(it_.id, it_.uri, it_.width, it_.height, it_.takenAt, it_.albumId, it_.caption);
            }
            case 14: {
                VideoRecord it_ = (VideoRecord) obj;
                return Objects.hash(it_.id, it_.uri, it_.width, it_.height, it_.durationMillis, it_.recordedAt,
                        it_.albumId);
            }
            case 15: {
                ShareRecord it_ = (ShareRecord) obj;
                return Objects.hash(it_.id, it_.targetId, it_.recipient, it_.sharedAt);
            }
            case 16: {
                LinkRecord it_ = (LinkRecord) obj;
                return Objects.hash(it_.id, it_.url, it_.title, it_.description, it_.createdAt);
            }
            case 17: {
                ReviewRecord it_ = (ReviewRecord) obj;
                return Objects.hash(it_.id, it_.authorId, it_.text, it_.createdAt);
            }
            case 18: {
                RatingRecord it_ = (RatingRecord) obj;
                return Objects.hash(it_.id, it_.targetId, it_.score, it_.createdAt);
            }
            case 19: {
                CommentRecord it_ = (CommentRecord) obj;
                return Objects.hash(it_.id, it_.authorId, it_.text);
            }
            case 20: {
                LikeRecord it_ = (LikeRecord) obj;
                return Objects.hash(it_.id, it_.userId, it_.targetId);
            }
            case 21: {
                FolderRecord it_ = (FolderRecord) obj;
                return Objects.hash(it_.id, it_.parentId, it_.name, it_.path, it_.itemCount, it_.createdAt,
                        it_.updatedAt, it_.color);
            }
            case 22:
                return ((FolderRecord.FolderKey) null).computeHash((FolderRecord.FolderKey) obj);
            case 23: {
                FileRecord it_ = (FileRecord) obj;
                return Objects.hash(it_.id, it_.folderId, it_.name, it_.path, it_.mimeType, it_.size, it_.createdAt,
                        it_.updatedAt);
            }
            case 24:
                return ((FileRecord.FileKey) null).computeHash((FileRecord.FileKey) obj);
            case 25: {
                SearchRecord it_ = (SearchRecord) obj;
                return Objects.hash(it_.id, it_.query, it_.scope, it_.filters, it_.sortOrder, it_.resultCount,
                        it_.page, it_.pageSize, it_.executedAt);
            }
            case 26:
                return ((SearchRecord.SearchKey) null).computeHash((SearchRecord.SearchKey) obj);
            case 27: {
                HistoryRecord it_ = (HistoryRecord) obj;
                return Objects.hash(it_.id, it_.action, it_.targetId, it_.targetType, it_.details, it_.userId,
                        it_.timestamp);
            }
            case 28: {
                SessionRecord it_ = (SessionRecord) obj;
                return Objects.hash(it_.id, it_.userId, it_.deviceName, it_.platform, it_.startedAt, it_.lastActiveAt,
                        it_.expiresAt, it_.active);
            }
            // Catches kind 29 and every other byte value, including negative ones, so any unlisted
            // kind is treated as a session key.
            default:
                return ((SessionRecord.SessionKey) null).computeHash((SessionRecord.SessionKey) obj);
        }
    }
}
