#!/usr/bin/env python3
"""The gap list and the left-out list.

  python3 build/gaps.py            compiles the whole tree (left-out files too) and prints the error
                                   count per part of ../shared/parts.tsv and per file (target/gaps.txt)
  python3 build/gaps.py --part P   the same, with the errors of part P's files (target/gaps-P.txt)
  python3 build/gaps.py --shrink   takes off left-out.txt every file that compiles now: tries those
                                   without errors in the whole tree, puts back what fails, until the
                                   build compiles
  python3 build/gaps.py --shrink --drop-new   the same, deleting the new files that don't compile
  python3 build/gaps.py --test T   builds and runs the tests named T (surefire's -Dtest)
Files that no part owns (new ones) are listed with their errors, in every mode. Builds run in one of
two folders (target/slot0, target/slot1), one build a folder at a time, so that several can run.
"""
import collections, fcntl, os, re, subprocess, sys, time

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(ROOT)
ERR = re.compile(r"^\[ERROR\] (?:file://)?\S*?/(included-src/|stubs/)(\S+?\.(?:kt|java))[:\[]")
PARTS = os.path.join(ROOT, "..", "shared", "parts.tsv")


def mvn(*args):
    while True:
        for i in range(2):
            os.makedirs(f"{ROOT}/target", exist_ok=True)
            lock = open(f"{ROOT}/target/slot{i}.lock", "w")
            try:
                fcntl.flock(lock, fcntl.LOCK_EX | fcntl.LOCK_NB)
            except OSError:
                lock.close()
                continue
            try:
                if "test" in args:  # no class of a deleted test stays behind
                    subprocess.run(["rm", "-rf", f"{ROOT}/target/slot{i}/test-classes"])
                cmd = ["mvn", "-B", "-o", *args, f"-Dbuilddir={ROOT}/target/slot{i}"]
                return subprocess.run(cmd, capture_output=True, text=True).stdout
            finally:
                lock.close()
        time.sleep(5)


def compile_errors(whole):
    out = mvn("-q", "compile", "-Dsrcset=" + ("whole" if whole else "build"))
    errors = collections.defaultdict(list)
    for line in out.splitlines():
        m = ERR.match(line)
        if m:
            top = "src/main/java/" if m.group(1) == "included-src/" else "stubs/"
            errors[top + m.group(2)].append(top + line.split(m.group(1), 1)[1])
    if not errors and "[ERROR]" in out:
        sys.exit("the build failed before compiling (resources, dependencies?):\n" +
                 "\n".join(l for l in out.splitlines() if "error" in l.lower() and " at " not in l)[:6000])
    return errors


def parts():
    p = {}
    if os.path.exists(PARTS):
        for line in open(PARTS):
            if line.startswith("#") or "\t" not in line:
                continue
            path, part = line.rstrip("\n").split("\t")[:2]
            p[path] = part
    return p


def read_left_out():
    return [l.strip() for l in open("left-out.txt") if l.strip()] if os.path.exists("left-out.txt") else []


def write_left_out(files):
    with open("left-out.txt", "w") as f:
        f.writelines(p + "\n" for p in sorted(set(files)))


def main():
    args = sys.argv[1:]
    if args[:1] == ["--test"]:
        out = mvn("test", "-Dtest=" + args[1], "-Dsurefire.failIfNoSpecifiedTests=false")
        print("\n".join(l for l in out.splitlines() if "ERROR" in l or "Tests run" in l or "FAIL" in l)[-6000:])
        return
    owner = parts()
    if args[:1] == ["--shrink"]:
        errors = compile_errors(True)
        left = set(read_left_out())
        keep = {f for f in left if f in errors}
        tried = left - keep
        rounds = 0
        while True:
            write_left_out(keep)
            errs = compile_errors(False)
            rounds += 1
            if not errs:
                break
            stubs = [f for f in errs if f.startswith("stubs/")]
            if stubs:
                print("stand-ins that don't compile: the build can't pass until they do")
                for f in stubs:
                    print("\n".join("  " + l for l in errs[f][:20]))
                break
            if "--drop-new" in args:
                for f in errs:
                    if f not in owner:
                        print("deleted, doesn't compile:", f)
                        os.remove(f)
            keep |= {f for f in errs if os.path.exists(f)}
        new = sorted(f for f in keep if f not in owner)
        if new:
            print("new files left out (they don't compile yet; each must before it lands):")
            print("\n".join("  " + f for f in new))
        print(f"left-out.txt: {len(left)} -> {len(keep)} files ({len(tried - keep)} taken in, {rounds} builds)")
        return
    part = args[1] if args[:1] == ["--part"] else None
    errors = compile_errors(True)
    per_part = collections.Counter()
    files_part = collections.Counter()
    for f, e in errors.items():
        per_part[owner.get(f, "new")] += len(e)
        files_part[owner.get(f, "new")] += 1
    print(f"{sum(len(e) for e in errors.values())} errors in {len(errors)} files")
    for p, n in per_part.most_common():
        print(f"  {p:22} {n:7} errors in {files_part[p]:5} files")
    os.makedirs("target", exist_ok=True)
    name = f"target/gaps-{part}.txt" if part else "target/gaps.txt"
    with open(name, "w") as f:
        for path, e in sorted(errors.items(), key=lambda kv: -len(kv[1])):
            if part and owner.get(path) != part and path in owner:
                continue
            f.write(f"{len(e):6} {path}  [{owner.get(path, 'new')}]\n")
            if part:
                f.writelines("         " + l + "\n" for l in e)
    for path in sorted(f for f in errors if f not in owner):
        print("\n".join("  " + l for l in errors[path][:20]))
    print("per file:", name)


if __name__ == "__main__":
    main()
